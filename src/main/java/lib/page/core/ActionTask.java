/*
 * Bundles a target, a position and a flag into a callback that two listener interfaces can call
 * with an event, forwarding all four values to a static helper. invoke picks its helper by kind,
 * while a always uses the same helper and ignores kind.
 */
package lib.page.core;

public final class ActionTask implements com.yandex.mobile.ads.impl.cp0.a, com.applovin.impl.jc.a {
    /**
     * Only kind 0 reaches sx.l in invoke. Every other value, including the 1 fixed by the first
     * constructor, reaches sx.F.
     */
    public final int kind;
    public final Object target;
    public final int position;
    public final boolean flag;

    public ActionTask(int position, com.yandex.mobile.ads.impl.tc.a listener, boolean flag) {
        this.kind = 1;
        this.target = listener;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public final void a(Object event) {
        // Requires target to be an x0.a and the event to be an x0, whatever kind is. The helper
        // takes flag before position.
        com.applovin.impl.x0.a source = (com.applovin.impl.x0.a) this.target;
        int position = this.position;
        com.applovin.impl.x0 listener = (com.applovin.impl.x0) event;
        com.applovin.impl.w0.d(source, this.flag, position, listener);
    }

    @Override
    public final void invoke(Object event) {
        int kind = this.kind;
        boolean flag = this.flag;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
        case 0:
            com.yandex.mobile.ads.impl.sx.l((com.yandex.mobile.ads.impl.tc.a) target, position, flag,
                    (com.yandex.mobile.ads.impl.tc) event);
            return;
        default:
            com.yandex.mobile.ads.impl.sx.F((com.yandex.mobile.ads.impl.tc.a) target, position, flag,
                    (com.yandex.mobile.ads.impl.tc) event);
            return;
        }
    }

    /**
     * General constructor. Its argument order is target, flag, position, kind, unlike the first
     * constructor's position, listener, flag.
     */
    public ActionTask(Object target, boolean flag, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.position = position;
    }
}
