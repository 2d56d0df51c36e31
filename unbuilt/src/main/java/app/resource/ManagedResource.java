/*
 * Marks a Resource as managed without adding any members.
 */
package app.resource;

public interface ManagedResource extends Resource {

}
