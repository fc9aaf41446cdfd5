/*
 * Callback that receives a width and a height as two int values.
 */
package lib.page.core;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
