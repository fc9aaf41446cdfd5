/*
 * Forwards every Balancer.Handle call to the delegate of this object, seen as a
 * BalancerState.WrappedHandle, and returns its results unchanged. Each method casts this, so any
 * subclass that is not a WrappedHandle throws ClassCastException on its first call.
 */
package lib.page.core;

import java.util.List;

public abstract class ForwardingHandle extends Balancer.Handle {

    @Override
    public final Object getInternal() {
        return ((BalancerState.WrappedHandle)this).delegate.getInternal();
    }

    @Override
    public final List<AddressGroup> getAddressGroups() {
        return ((BalancerState.WrappedHandle)this).delegate.getAddressGroups();
    }

    @Override
    public final void connect() {
        ((BalancerState.WrappedHandle)this).delegate.connect();
    }

    @Override
    public final void close() {
        ((BalancerState.WrappedHandle)this).delegate.close();
    }

    @Override
    public final ChannelRef getChannel() {
        return ((BalancerState.WrappedHandle)this).delegate.getChannel();
    }
}
