/*
 * Holds one constant index, defaultIndex, set to 0 in the static initializer.
 */
package fragment.listeners;

public abstract class PlayerIndexes {
  public static final int defaultIndex;

  static {
    defaultIndex = 0;
  }
}
