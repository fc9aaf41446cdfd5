/*
 * Declares a BaseObserver subtype that adds no methods.
 */
package lib.page.core;

public interface PageObserver extends BaseObserver {
}
