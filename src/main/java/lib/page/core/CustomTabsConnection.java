/*
 * Service connection for the Custom Tabs service. Once connected it asks the client to warm up,
 * and disconnection does nothing.
 */
package lib.page.core;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public final CustomTabsHelper owner;

    public CustomTabsConnection(CustomTabsHelper customTabsHelper) {
        this.owner = customTabsHelper;
    }

    @Override // androidx.browser.customtabs.CustomTabsServiceConnection
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        // When the client is null, warmup is skipped. Exceptions thrown by warmup are logged with
        // their message instead of leaving this callback.
        if (customTabsClient != null) {
            try {
                customTabsClient.warmup(0L);
            } catch (Exception e) {
                int i = CustomTabsHelper.STATE_IDLE;
                TaboolaLogger.error("aj4", "CustomTabs warmup issue: " + e.getMessage());
            }
        }
    }

    @Override // androidx.browser.customtabs.CustomTabsServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
