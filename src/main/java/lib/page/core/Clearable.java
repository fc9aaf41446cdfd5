/*
 * Declares a single clear() operation for objects whose state can be reset.
 */
package lib.page.core;

public interface Clearable {
    void clear();
}
