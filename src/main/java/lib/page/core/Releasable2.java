/*
 * Declares one no-argument release method that returns nothing.
 */
package lib.page.core;

public interface Releasable2 {
    void release();
}
