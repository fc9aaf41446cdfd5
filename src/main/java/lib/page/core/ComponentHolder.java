/*
 * Declares one accessor that returns a component of type T.
 */
package lib.page.core;

public interface ComponentHolder<T> {
    T generatedComponent();
}
