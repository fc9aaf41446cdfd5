/*
 * Sends listeners the default time zone ID each time the system time-zone-changed broadcast
 * arrives. The receiver is registered once, at construction, with a shared application context. If
 * that context is still null at that point, nothing is registered and no updates ever come.
 */
package lib.page.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.TimeZone;

public final class TimeZoneMonitor extends ListenerOwner<String> {
    public TimeZoneMonitor() {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public final void onReceive(Context context, Intent intent) {
                // The ID is read from the default zone when the broadcast arrives, not from the
                // intent.
                String id = TimeZone.getDefault().getID();
                TimeZoneMonitor.this.broadcast(id);
            }
        };
        Context context = TaboolaLogger.appContext;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
        if (context != null) {
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }
}
