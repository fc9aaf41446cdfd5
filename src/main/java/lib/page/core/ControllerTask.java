/*
 * Wraps one of two static calls on a banner controller as a Runnable, so it can be posted to run
 * later. The kind given at construction picks which call runs.
 */
package lib.page.core;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final /* synthetic */ class ControllerTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DTBAdMRAIDBannerController controller;

    public /* synthetic */ ControllerTask(DTBAdMRAIDBannerController dTBAdMRAIDBannerController, int i) {
        this.kind = i;
        this.controller = dTBAdMRAIDBannerController;
    }

    @Override
    public final void run() {
        int i = kind;
        DTBAdMRAIDBannerController controller = this.controller;
        // Kind 0 runs e and every other kind runs n, so an unexpected kind still makes a call
        // instead of doing nothing.
        switch (i) {
            case 0:
                DTBAdMRAIDBannerController.e(controller);
                return;
            default:
                DTBAdMRAIDBannerController.n(controller);
                return;
        }
    }
}
