/*
 * Runnable that forwards a stored position and timestamp to one of two static helpers when it
 * runs. Type 0 selects the first helper and every other value selects the second. Each helper
 * casts target to its own class. All values are captured at construction and never change.
 */
package lib.page.core;

public final class DelayedTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int position;
    public final long timestamp;

    public DelayedTaskRunnable(Object target, int position, int type, long timestamp) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.gr.a_2.j(this.position, this.timestamp, (com.applovin.impl.gr.a_2) this.target);
                break;
            default:
                com.yandex.mobile.ads.impl.ba2.a_2.c(this.position, this.timestamp, (com.yandex.mobile.ads.impl.ba2.a_2) this.target);
                break;
        }
    }
}
