/*
 * Runnable that passes its stored target to one of two static methods, picked by the case id.
 */
package lib.page.core;

public final class ReleaseTask implements Runnable {
    public final int caseId;
    public final Object target;

    public ReleaseTask(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only id 1 takes the first branch; any other id takes the default, whose cast fails if
        // the target is of another type.
        switch (this.caseId) {
            case 1:
                com.yandex.mobile.ads.impl.mi1.g((com.yandex.mobile.ads.impl.mi1) this.target);
                return;
            default:
                com.yandex.mobile.ads.impl.oi1.g((com.yandex.mobile.ads.impl.oi1) this.target);
                return;
        }
    }
}
