/*
 * Captures a source, an index and two uh.f values, and forwards them with the event to the static
 * helper w0.u when the callback fires.
 */
package lib.page.core;

public final class ResultCallback2 implements com.applovin.impl.jc.a {
    public final com.applovin.impl.x0.a source;
    public final int index;
    public final com.applovin.impl.uh.f first;
    public final com.applovin.impl.uh.f second;

    public ResultCallback2(com.applovin.impl.x0.a source, com.applovin.impl.uh.f first, com.applovin.impl.uh.f second, int index) {
        this.source = source;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * The event must be an x0, or the cast throws ClassCastException.
     */
    @Override
    public final void a(Object event) {
        com.applovin.impl.uh.f second = this.second;
        com.applovin.impl.x0 listener = (com.applovin.impl.x0) event;
        com.applovin.impl.w0.u(this.source, this.index, this.first, second, listener);
    }
}
