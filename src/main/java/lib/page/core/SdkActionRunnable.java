/*
 * Defers one of two static calls on a captured com.applovin.impl.sdk.k instance. Mode 0 runs q,
 * and any other mode runs o.
 */
package lib.page.core;

public final class SdkActionRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.k sdk;

    public SdkActionRunnable(final int mode, final com.applovin.impl.sdk.k sdk) {
        this.mode = mode;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        com.applovin.impl.sdk.k sdk = this.sdk;
        switch (mode) {
            case 0:
                com.applovin.impl.sdk.k.q(sdk);
                return;
            default:
                com.applovin.impl.sdk.k.o(sdk);
                return;
        }
    }
}
