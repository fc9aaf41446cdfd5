/*
 * Implements PlaybackController.Callback with an onEvent that does nothing.
 */
package lib.page.core;

public final class EmptyCallback implements PlaybackController.Callback {
    @Override
    public final void onEvent() {
    }
}
