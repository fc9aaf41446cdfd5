/*
 * Class with no fields or methods, so it holds no state.
 */
package lib.page.core;

public final class EmptyHolder5 {
}
