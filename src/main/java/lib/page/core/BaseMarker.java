/*
 * Declares no members; implementing it adds no methods to a type.
 */
package lib.page.core;

public interface BaseMarker {
}
