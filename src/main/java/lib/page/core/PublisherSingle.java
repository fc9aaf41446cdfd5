/*
 * Turns a flowable source into a Maybe that emits the element at a fixed index. The constructor
 * sets that index to 0, so it yields the first item, or completes empty if the source ends first.
 * Subscribing wraps the observer in a SingleSubscriber. The subscriber counts items, cancels the
 * upstream once the wanted item arrives, and sends downstream at most one of success, completion
 * or error. fuseToFlowable rebuilds the same request as a FlowableElementAt over the source.
 */
package lib.page.core;

public final class PublisherSingle<T> extends Maybe<T> implements FuseToFlowable<T> {
    public final FlowableSource<T> source;
    public final long index;

    public PublisherSingle(UpstreamFlowable upstream) {
        this.source = upstream;
        this.index = 0L;
    }

    @Override
    public final FlowableSource<T> fuseToFlowable() {
        return new FlowableElementAt<>(this.source, this.index);
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        SingleSubscriber singleSubscriber = new SingleSubscriber<>(observer, this.index);
        this.source.subscribe(singleSubscriber);
    }

    public static final class SingleSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final long index;
        public Subscription subscription;
        public long count;
        public boolean done;

        public SingleSubscriber(MaybeObserver<? super T> downstream, long index) {
            this.downstream = downstream;
            this.index = index;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            // Accepts the subscription only when validate approves it, then requests without
            // limit, since items before the index are counted and dropped here.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void dispose() {
            // Cancels the upstream without sending any signal downstream.
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onComplete() {
            this.subscription = SubscriptionHelper.CANCELLED;
            // If the item was already delivered, done is set and completion is ignored. Otherwise
            // the source ended before reaching the index, so the Maybe completes empty.
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable error) {
            // An error arriving after a terminal signal cannot go downstream, so it goes to the
            // global handler instead.
            if (this.done) {
                RxErrors.onError(error);
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T item) {
            if (this.done) {
                return;
            }
            long count = this.count;
            // With index 0, the first item succeeds at once. With index 2 and items a, b, c, c is
            // delivered after a and b have raised count to 2.
            if (count == this.index) {
                this.done = true;
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(item);
                return;
            }
            this.count = count + 1;
        }
    }
}
