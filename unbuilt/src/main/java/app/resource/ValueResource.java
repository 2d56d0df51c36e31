/*
 * A ManagedResource that also acts as a ValueSource.
 */
package app.resource;

public interface ValueResource extends ManagedResource,sound.ValueSource{
    /**
     * The result is typed Object, so callers must cast it themselves.
     */
    Object get();
}
