package fragment.listeners;

/**
 * Nothing reads this class. Its one member was the companion instance of a directions class that
 * the program does not have, so it is left empty.
 */
public abstract class SoundDefaults {
}
