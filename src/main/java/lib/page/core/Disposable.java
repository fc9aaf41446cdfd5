/*
 * Contract for objects that can be released through a single dispose call.
 */
package lib.page.core;

public interface Disposable {
    void dispose();
}
