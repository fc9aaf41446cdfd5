/*
 * Runnable that passes a set of items and a target to one of two static routines, chosen by the
 * action code given at construction.
 */
package lib.page.core;

import java.util.HashSet;
import java.util.Set;

public final class ConditionalSetTask implements Runnable {
    public final int action;
    public final Set items;
    public final com.yandex.mobile.ads.impl.kl0 target;

    public ConditionalSetTask(HashSet items, com.yandex.mobile.ads.impl.kl0 target, int action) {
        this.action = action;
        this.items = items;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        com.yandex.mobile.ads.impl.kl0 target = this.target;
        Set set = this.items;
        // Action 0 calls qj0.o; any other value falls to the default branch, so an unknown code
        // still calls qj0.m.
        switch (i) {
            case 0:
                com.yandex.mobile.ads.impl.qj0.o(set, target);
                return;
            default:
                com.yandex.mobile.ads.impl.qj0.m(set, target);
                return;
        }
    }
}
