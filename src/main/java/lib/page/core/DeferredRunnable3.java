/*
 * Runs one of two static calls chosen by flag. 0 selects the first; any other value selects the
 * second.
 */
package lib.page.core;

public final class DeferredRunnable3 implements Runnable {
    public final int flag;

    public DeferredRunnable3(int i) {
        this.flag = i;
    }

    public final void run() {
        switch (this.flag) {
            case 0:
                com.inmobi.media.d3.u();
                return;
            default:
                com.inmobi.media.ta.g();
                return;
        }
    }
}
