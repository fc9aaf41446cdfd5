/*
 * When the controller has no shutdown status yet, clears a still-pending selector and shuts down
 * the stream registry with the shared shutdown status. Once a shutdown status exists, run does
 * nothing.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetRunnable implements Runnable {
    public final ChannelController.Delegate delegate;

    public ResetRunnable(ChannelController.Delegate delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChannelController.Delegate channelDelegate = this.delegate;
        if (channelDelegate.outer.shutdownStatus == null) {
            AtomicReference atomicReference = channelDelegate.selectorRef;
            // The reference is cleared only while it still holds the pending marker itself, so any
            // other selector stored there is kept.
            if (atomicReference.get() == ChannelController.PENDING_MARKER) {
                atomicReference.set(null);
            }
            ChannelController controller = channelDelegate.outer;
            controller.streamsRegistry.onShutdown(ChannelController.SHUTDOWN_STATUS);
        }
    }
}
