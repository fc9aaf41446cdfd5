/*
 * Exposes one shared EmptyMarker2 instance, created once when the interface initializes.
 */
package lib.page.core;

public interface DefaultHolder3 {
    EmptyMarker2 DEFAULT = new EmptyMarker2();
}
