/*
 * A lazy, read-only iterator shared by two sequence types. In state 0 it filters a
 * FilteringSequence, keeping the items whose predicate result equals sendWhen. In state 1 it walks
 * a TransformingSequence and stops for good at the first item the function rejects. hasNext and
 * next call advance only when nextState is -1, so each lookahead item is fetched once and held in
 * current until next hands it out.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class FilterIterator implements Iterator, MappedMarker {
    // -1: not computed yet, 0: exhausted, 1: current holds the next item
    public int nextState;
    /**
     * Holds the item fetched by advance until next returns it. next then clears it, so the
     * iterator keeps no reference to items already handed out.
     */
    public Object current;
    public final Sequence source;
    public final Iterator iterator;
    /**
     * Fixed by whichever constructor was used: 0 for a FilteringSequence source, 1 for a
     * TransformingSequence. It also decides which cast advance applies to source.
     */
    public final int state;

    @Override
    public boolean hasNext() {
        switch (state) {
            case 0:
                if (nextState == -1) {
                    advance();
                }
                return nextState == 1;
            default:
                if (nextState == -1) {
                    advance();
                }
                return nextState == 1;
        }
    }

    public FilterIterator(FilteringSequence filteringSequence) {
        state = 0;
        source = filteringSequence;
        iterator = filteringSequence.sequence.iterator();
        nextState = -1;
    }

    /**
     * Example for state 0 with sendWhen false and a predicate that tests for even numbers. Over 1,
     * 2, 3 the first call stores 1; after next, the following call skips 2 and stores 3; the call
     * after that reaches the end and sets nextState to 0.
     */
    public void advance() {
        switch (state) {
            case 0:
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    FilteringSequence filteringSequence = (FilteringSequence) source;
                    // A null returned by the predicate throws NullPointerException when it is
                    // unboxed.
                    if (((Boolean)filteringSequence.predicate.invoke(next)).booleanValue() == filteringSequence.sendWhen) {
                        current = next;
                        nextState = 1;
                        return;
                    }
                }
                nextState = 0;
                break;
            default:
                // State 1 examines only one item per call. A rejected item sets nextState to 0,
                // and because advance runs only from -1, the rest of the source is never read. For
                // example, 2, 4, 5, 6 with an even-number test yields 2 and 4.
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if ((Boolean) ((TransformingSequence)source).transformer.invoke(next)) {
                        nextState = 1;
                        current = next;
                        return;
                    }
                }
                nextState = 0;
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case 0:
                // Calling next without hasNext still works, because next triggers advance itself.
                // At the end it throws NoSuchElementException.
                if (nextState == -1) {
                    advance();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                } else {
                    Object current2 = current;
                    current = null;
                    nextState = -1;
                    return current2;
                }
            default:
                if (nextState == -1) {
                    advance();
                }

                if (nextState == 0) {
                    throw new NoSuchElementException();
                } else {
                    Object current2 = current;
                    current = null;
                    nextState = -1;
                    return current2;
                }
        }
    }

    @Override
    public void remove() {
        switch (state) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public FilterIterator(TransformingSequence transformingSequence) {
        // State 1 takes its items from the wrapped sequence, which must be a Sequence for this
        // cast to succeed.
        state = 1;
        source = transformingSequence;
        iterator = ((Sequence) transformingSequence.sequence).iterator();
        nextState = -1;
    }
}
