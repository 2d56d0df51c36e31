package fragment.listeners;

/**
 * Nothing reads this class, and it has no members.
 */
public abstract class SoundDefaults {
}
