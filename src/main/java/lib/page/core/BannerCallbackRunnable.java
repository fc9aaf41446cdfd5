/*
 * Runs one of two static callbacks on a DTBAdMRAIDBannerController. The mode given at construction
 * picks the callback, so either one can be posted as a task.
 */
package lib.page.core;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerCallbackRunnable implements Runnable {
    public final DTBAdMRAIDBannerController controller;
    public final int mode;

    public BannerCallbackRunnable(DTBAdMRAIDBannerController controller, int i) {
        this.mode = i;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int i = this.mode;
        DTBAdMRAIDBannerController controller = this.controller;
        // Mode 0 calls j; every other value calls i.
        switch (i) {
            case 0:
                DTBAdMRAIDBannerController.j(controller);
                return;
            default:
                DTBAdMRAIDBannerController.i(controller);
                return;
        }
    }
}
