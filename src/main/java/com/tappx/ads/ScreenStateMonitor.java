/*
 * Tracks whether the device screen is on by listening for screen-off and user-present broadcasts,
 * and notifies weakly held listeners when the state changes. The broadcast receiver is registered
 * on the application context when the first listener is added. It is unregistered when a removal
 * leaves the list empty. State starts unknown and counts as on until the first broadcast.
 */
package com.tappx.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lib.page.core.ReceiverCompat;

public class ScreenStateMonitor {
    private final BroadcastReceiver receiver;
    private final Context appContext;
    private final List listeners;
    /**
     * -1 means no broadcast seen yet, 0 means off and 1 means on.
     */
    private int screenState = -1;
    private boolean registered;

    public ScreenStateMonitor(Context context) {
        listeners = new ArrayList();
        registered = false;
        appContext = context.getApplicationContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                // The screen counts as on only after the user unlocks (user present); screen-on
                // broadcasts are not in the filter, and other actions are ignored.
                boolean screenOn = Intent.ACTION_USER_PRESENT.equals(action);
                if (screenOn) {
                    updateScreenState(true);
                } else {
                    boolean screenOff = Intent.ACTION_SCREEN_OFF.equals(action);
                    if (screenOff) {
                        updateScreenState(false);
                    }
                }
            }
        };
    }

    public boolean isScreenOn() {
        // Unknown (-1) counts as on, so a monitor with no broadcasts yet reports true.
        return screenState != 0;
    }

    private void updateScreenState(boolean screenOn) {
        int state = screenOn ? 1 : 0;
        // Repeated broadcasts of the same state are ignored, and the first broadcast always
        // notifies because -1 matches neither 0 nor 1.
        if (state == screenState) {
            return;
        }
        screenState = state;
        notifyListeners();
    }

    private void notifyListeners() {
        synchronized (this) {
            Iterator it = listeners.iterator();
            // Listeners whose referent has been collected are removed while iterating, so a
            // listener needs a strong reference elsewhere to keep receiving updates.
            while (it.hasNext()) {
                WeakReference ref = (WeakReference) it.next();
                ScreenStateListener listener = (ScreenStateListener) ref.get();
                if (listener == null) {
                    it.remove();
                    continue;
                }
                listener.onDeviceScreenStateChanged(isScreenOn());
            }
        }
    }

    public void addListener(ScreenStateListener listener) {
        synchronized (this) {
            // Adding the same listener twice stores two references, and it is then notified twice.
            listeners.add(new WeakReference(listener));
            register();
        }
    }

    public void removeListener(ScreenStateListener listener) {
        synchronized (this) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                WeakReference ref = (WeakReference) it.next();
                ScreenStateListener l = (ScreenStateListener) ref.get();
                // Removes every reference to an equal listener plus any cleared reference.
                boolean shouldKeep = l != null && !l.equals(listener);
                if (shouldKeep) {
                    continue;
                }
                it.remove();
            }
            if (listeners.isEmpty()) {
                unregister();
            }
        }
    }

    private void register() {
        // The flag makes repeated addListener calls register the receiver only once.
        boolean alreadyRegistered = registered;
        if (alreadyRegistered) {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver(appContext, receiver, filter);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }

    private void unregister() {
        // unregisterReceiver throws for a receiver that is not registered, so the flag guards it.
        boolean alreadyUnregistered = !registered;
        if (alreadyUnregistered) {
            return;
        }
        registered = false;
        appContext.unregisterReceiver(receiver);
    }

    public interface ScreenStateListener {
        void onDeviceScreenStateChanged(boolean isVisible);
    }
}
