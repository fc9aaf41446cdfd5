/*
 * Declares an empty marker interface that adds no methods or state.
 */
package lib.page.core;

public interface PageMarker2 {
}
