/*
 * Runs a deferred call with a stored target and index. Mode 0 passes both to one static call; any
 * other mode casts target to PagingGalleryActivity and calls postPagerItem.
 */
package lib.page.core;

import lib.page.core.gallery.PagingGalleryActivity;

public final class SubmitCallbackRunnable implements Runnable {
    public final Object target;
    public final int index;
    public final int mode;

    public SubmitCallbackRunnable(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        // The target's type must match the mode, or the cast throws ClassCastException when run
        // executes.
        switch (mode) {
            case 0:
                com.inmobi.media.f5.a(((com.inmobi.media.f5) target), index);
                break;
            default:
                PagingGalleryActivity.postPagerItem((PagingGalleryActivity) target, index);
                break;
        }
    }
}
