/*
 * Supplies a value of type T each time get is called.
 */
package lib.page.core;

public interface PreferenceHolder<T> {
    T get();
}
