/*
 * Runnable that packs one placement's id, type, name and property map into a Bundle and sends it
 * through the helper's MessengerClient. The map is held by reference, so changes made to it before
 * the run still appear.
 */
package lib.page.core;

import android.os.Bundle;

import java.util.HashMap;

public final class PlacementEventRunnable implements Runnable {
    public final MonitorHelper monitorHelper;
    public final String placementId;
    public final String placementType;
    public final String placementName;
    public final HashMap properties;

    public PlacementEventRunnable(final MonitorHelper monitorHelper, final String placementId, final String placementType, final String placementName, final HashMap properties) {
        this.monitorHelper = monitorHelper;
        this.placementId = placementId;
        this.placementType = placementType;
        this.placementName = placementName;
        this.properties = properties;
    }

    @Override
    public final void run() {
        final MessengerClient monitor = this.monitorHelper.monitor;
        // Throws NullPointerException when the helper has no monitor, before any bundle is built.
        monitor.getClass();
        final Bundle bundle = new Bundle();
        bundle.putString("PLACEMENT_ID_BUNDLE_KEY", this.placementId);
        bundle.putString("PLACEMENT_TYPE_BUNDLE_KEY", this.placementType);
        bundle.putString("PLACEMENT_NAME_BUNDLE_KEY", this.placementName);
        bundle.putSerializable("PLACEMENT_PROPERTIES_BUNDLE_KEY", this.properties);
        monitor.sendMessage(134, bundle, null);
    }
}
