/*
 * A sequence that wraps a TransformingSequence and, through a FilterIterator, yields only the
 * items for which the predicate returns false. The only constructor fixes sendWhen to false.
 */
package sequences;

import java.util.Iterator;

import functions.UnaryFunction;

public final class FilteringSequence implements Sequence {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final UnaryFunction predicate;

    public FilteringSequence(TransformingSequence transformingSequence, UnaryFunction predicate) {
        sequence = transformingSequence;
        sendWhen = false;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilterIterator(this);
    }
}
