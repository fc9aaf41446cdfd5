/*
 * Declares a final class with no fields or methods, so its instances carry no state.
 */
package lib.page.core;

public final class EmptyHolder {
}
