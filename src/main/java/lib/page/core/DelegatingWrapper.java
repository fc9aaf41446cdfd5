/*
 * Forwards time-unit changes and stop calls to a wrapped delegate and shows that delegate in
 * toString.
 */
package lib.page.core;

import com.google.common.base.MoreObjects;

import java.util.concurrent.TimeUnit;

public abstract class DelegatingWrapper<T extends DelegatingWrapper<T>> extends ServiceProvider<T> {
    /**
     * Each method casts this to Delegate, so a subclass that is not a Delegate throws
     * ClassCastException on its first call.
     */
    @Override
    public final void setTimeUnit(TimeUnit timeUnit) {
        ((Delegate) this).delegate.setTimeUnit(timeUnit);
    }

    @Override
    public final void stop() {
        ((Delegate) this).delegate.stop();
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", ((Delegate) this).delegate).toString();
    }
}
