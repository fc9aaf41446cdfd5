/*
 * Declares a marker interface that has no methods to implement.
 */
package lib.page.core;

public interface PageHook {
}
