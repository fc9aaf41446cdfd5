/*
 * Empty final class with no fields or methods.
 */
package lib.page.core;

public final class PlaceholderHolder {
}
