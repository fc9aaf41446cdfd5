package lib.page.core;

import com.mobwith.imgmodule.manager.ConnectivityMonitor;

/** A network connectivity monitor that listens for no changes in connectivity. */
public final class NoOpConnectivityMonitor implements ConnectivityMonitor {
    /**
     * All lifecycle calls are accepted and ignored, so nothing is ever monitored.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
