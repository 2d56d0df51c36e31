/*
 * Combines ManagedResource with Provider; it adds no members of its own.
 */
package app.resource;

import sound.Provider;

public interface ProvidedResource extends ManagedResource,Provider {
}
