/*
 * Empty class with no fields or methods of its own.
 */
package lib.page.core;

public final class ConstructorMarker {
}
