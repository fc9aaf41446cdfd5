/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package lib.page.core;

public final class Placeholder {
}
