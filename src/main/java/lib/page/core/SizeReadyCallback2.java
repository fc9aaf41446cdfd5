/*
 * Declares one callback, onSizeReady, which is handed an int width and height.
 */
package lib.page.core;

public interface SizeReadyCallback2 {

  void onSizeReady(int width, int height);

}
