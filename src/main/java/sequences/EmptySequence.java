/*
 * A sequence with no elements, shared through the single EMPTY instance; its iterator comes from
 * Collections.emptyIterator.
 */
package sequences;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }
}
