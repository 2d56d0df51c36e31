/*
 * Lets a Kotlin Sequence be used as a Java Iterable. Each iterator call asks the wrapped sequence
 * for a new iterator, so any limit on iterating more than once comes from the sequence itself.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(Sequence sourceSequence) {
        sequence = sourceSequence;
    }

    @Override
    public final Iterator iterator() {
        return sequence.iterator();

    }
}
