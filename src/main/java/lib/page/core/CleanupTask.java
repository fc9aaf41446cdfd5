/*
 * Runs one of two actions on a stored target, chosen by an integer kind: kind 0 passes the target
 * to FileLoader.b and any other kind passes it to VideoAd.f.
 */
package lib.page.core;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

public final class CleanupTask implements Runnable {
    public final int kind;
    public final Object target;

    public CleanupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Any kind other than 0, negatives included, takes the VideoAd branch, and the target must
        // be of the type its branch casts to or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                FileLoader.b((FileLoader) target);
                break;
            default:
                VideoAd.f((VideoAd) target);
                break;
        }
    }
}
