/*
 * A Resource that is also a core Handle; it adds no members.
 */
package app.resource;

public interface ResourceHandle extends Resource,core.Handle {

}
