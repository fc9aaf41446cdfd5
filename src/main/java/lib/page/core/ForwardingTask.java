/*
 * Task that, when run in its scoped context, just calls deliver on the stored delivery.
 */
package lib.page.core;

public final class ForwardingTask extends ContextBoundTask {
    public final PendingDelivery delegate;

    public ForwardingTask(StreamCall.Listener.Delivery delegate, ScopedContext scopedContext) {
        super(scopedContext);
        this.delegate = delegate;
    }

    @Override
    public final void runInContext() {
        delegate.deliver();
    }
}
