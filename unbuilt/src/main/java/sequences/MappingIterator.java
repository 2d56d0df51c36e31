/*
 * Maps items lazily: each next call pulls one item from the parent's underlying sequence and
 * returns the parent's transformer applied to it, with no caching. hasNext simply follows the
 * underlying iterator.
 */
package sequences;

import java.util.Iterator;

import markers.MappedMarker;

public final class MappingIterator implements Iterator, MappedMarker {
    public final Iterator iterator;
    public final TransformingSequence parent;

    public MappingIterator(TransformingSequence parent) {
        this.parent = parent;
        // Each MappingIterator gets its own underlying iterator. The cast requires parent.sequence
        // to be a Sequence.
        iterator = ((Sequence)parent.sequence).iterator();
    }

    @Override
    public Object next() {
        return parent.transformer.invoke(iterator.next());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
