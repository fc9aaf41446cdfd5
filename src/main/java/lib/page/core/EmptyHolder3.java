/*
 * An empty final class with no fields or methods; it holds no state.
 */
package lib.page.core;

public final class EmptyHolder3 {
}
