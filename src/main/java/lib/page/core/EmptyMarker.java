/*
 * Interface with no members; implementing it adds a type tag but no behaviour.
 */
package lib.page.core;

public interface EmptyMarker {
}
