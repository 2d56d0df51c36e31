package fragment.listeners;

import nav.DirectionsFactory;

/**
 * Shared instance created once, when the class is first loaded.
 */
public abstract class SoundDefaults {
  public static final DirectionsFactory defaultSource = new DirectionsFactory(5, 0);
}
