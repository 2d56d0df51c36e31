package fragment.listeners;

/**
 * Never instantiated. It exists for its one-time static initialiser.
 */
public abstract class AppConstants {

    // Assigned in the static block so that reading it runs the initialiser below.
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
