/*
 * Runnable that holds one target and a kind code. run casts the target to the class that kind
 * picks and passes it to a static method of that class. Codes 0 to 2 are matched exactly, and any
 * other value, negative ones included, falls to the last branch.
 */
package lib.page.core;

public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.yandex.mobile.ads.impl.el0.c((com.yandex.mobile.ads.impl.el0) target);
                return;
            case 1:
                com.yandex.mobile.ads.impl.ki1.g((com.yandex.mobile.ads.impl.ki1) target);
                return;
            case 2:
                com.yandex.mobile.ads.impl.r92.h((com.yandex.mobile.ads.impl.r92) target);
                return;
            default:
                com.yandex.mobile.ads.impl.ua1.d((com.yandex.mobile.ads.impl.ua1) target);
                return;
        }
    }
}
