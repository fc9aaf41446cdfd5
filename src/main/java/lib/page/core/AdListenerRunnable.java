/*
 * Bundles an ad, its listener, a rewarded flag and a mode, so one listener notification can be
 * handed to another thread or queue as a Runnable.
 */
package lib.page.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerRunnable implements Runnable {
    public final MaxAd ad;
    public final MaxAdListener listener;
    public final int mode;
    public final boolean rewarded;

    public AdListenerRunnable(boolean rewarded, MaxAdListener listener, MaxAd ad, int mode) {
        this.mode = mode;
        this.rewarded = rewarded;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 each select their own static call. Any other value, negative ones
        // included, falls through to the default call.
        switch (mode) {
            case 0:
                com.applovin.impl.ic.j(rewarded, listener, ad);
                break;
            case 1:
                com.applovin.impl.ic.x(rewarded, listener, ad);
                break;
            default:
                com.applovin.impl.ic.i(rewarded, listener, ad);
                break;
        }
    }
}
