/*
 * Publishes the device country code to ValueBroadcaster listeners whenever the system locale
 * changes. The constructor registers a receiver for LOCALE_CHANGED on TaboolaLogger.context. If
 * that context is null at construction, no receiver exists and no events are ever sent.
 */
package lib.page.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Locale;

public final class LocaleObserver extends ValueBroadcaster<LocaleEvent> {

    public LocaleObserver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public final void onReceive(Context context, Intent intent) {
                Locale.getDefault().getLanguage();
                // The country is read from Locale.getDefault when the broadcast arrives, so the
                // event carries the value of the new locale.
                String country = Locale.getDefault().getCountry();
                LocaleObserver.this.broadcast(new LocaleEvent(country));
            }
        };
        Context context = TaboolaLogger.context;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        if (context != null) {
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
