package sequences;

import java.util.Iterator;

import markers.MappedMarker;

import sources.SourceSequence;

/**
 * Adapts a sequence to Iterable by handing every iterator() call to the wrapped sequence.
 */
public final class SequenceIterable implements Iterable, MappedMarker {
    public final Sequence sequence;

    public SequenceIterable(SourceSequence sourceSequence) {
        sequence = sourceSequence;
    }

    @Override
    public final Iterator iterator() {
        return sequence.iterator();

    }
}
