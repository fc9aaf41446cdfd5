/*
 * Records a new connectivity state on the monitor that owns the given callback. The listener is
 * notified only when the state actually changes.
 */
package lib.page.core;

public final class NetworkStateUpdater implements Runnable {
    public final ConnectivityTracker.Monitor.Callback callback;
    public final boolean connected;

    public NetworkStateUpdater(ConnectivityTracker.Monitor.Callback callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public final void run() {
        // Must run on the main thread, because the monitor's connected field is read and written
        // here without locking.
        MainThreadUtils.assertMainThread();
        ConnectivityTracker.Monitor monitor = this.callback.this$0;
        boolean wasConnected = monitor.connected;
        monitor.connected = this.connected;
        // For example, true followed by true stores true and sends no callback, while false
        // followed by true calls onConnectivityChanged(true).
        if (wasConnected != this.connected) {
            monitor.listener.onConnectivityChanged(this.connected);
        }
    }
}
