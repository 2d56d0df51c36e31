/*
 * An abstract subclass that declares no members beyond those it inherits.
 */
package sequences;

public abstract class SequenceBase extends kotlin.sequences.a_2 {
}
