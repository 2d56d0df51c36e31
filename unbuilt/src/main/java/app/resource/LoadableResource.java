/*
 * Marker interface joining ManagedResource with SoundActionListener; it declares no members of its
 * own.
 */
package app.resource;

import sound.SoundActionListener;

public interface LoadableResource extends ManagedResource,SoundActionListener {

}
