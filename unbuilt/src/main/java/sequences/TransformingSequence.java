/*
 * A sequence whose kind picks the iterator type. Kind 0 builds a FilterIterator that stops at the
 * first item the function rejects. Kind 1 builds a MappingIterator that maps each item. Any other
 * kind builds a GeneratorIterator over this sequence.
 */
package sequences;

import checks.ParameterChecks;

import functions.NullaryFunction;
import functions.UnaryFunction;

import java.util.Iterator;

public final class TransformingSequence implements Sequence {
    public final int kind;
    /**
     * Holds a Sequence for kinds 0 and 1, but the seed NullaryFunction for kind 2. It is therefore
     * typed Object, and the iterators cast it.
     */
    public final Object sequence;

    public final UnaryFunction transformer;

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new FilterIterator(this);
            case 1:
                return new MappingIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }

    public TransformingSequence(Sequence sequence, UnaryFunction transformer, int i) {
        kind = i;
        // Both branches store the same fields; only the name passed to the null check differs:
        // "transformer" for kind 1 and "predicate" otherwise.
        if (i != 1) {
            ParameterChecks.checkNotNull(transformer, "predicate");
            this.sequence = sequence;
            this.transformer = transformer;
        } else {
            ParameterChecks.checkNotNull(transformer, "transformer");
            this.sequence = sequence;
            this.transformer = transformer;
        }
    }

    /**
     * Sets kind 2, so iterator returns a GeneratorIterator. Only getNextValue is checked for null
     * here.
     */
    public TransformingSequence(NullaryFunction seedFunction, UnaryFunction getNextValue) {
        kind = 2;
        ParameterChecks.checkNotNull(getNextValue, "getNextValue");
        sequence = seedFunction;
        transformer = getNextValue;
    }
}
