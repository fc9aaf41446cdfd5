/*
 * Stream operator that forwards only the items passing a predicate. Subscribing wraps the
 * downstream subscriber in a FilterObserver and subscribes that observer to the source.
 */
package lib.page.core;

public final class FilterObservable<T> extends Observable<T, T> {

    public final Predicate2<? super T> predicate;

    public FilterObservable(ObservableSource source, SwitchCallback predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new FilterObserver<>(subscriber, this.predicate));
    }

    public static final class FilterObserver<T> extends FusableObserver<T, T> {
        public final Predicate2<? super T> predicate;

        public FilterObserver(Subscriber<? super T> subscriber, Predicate2<? super T> predicate) {
            super(subscriber);
            this.predicate = predicate;
        }

        @Override
        public final int requestFusion(int i) {
            return transitiveFusion(i);
        }

        @Override // lib.page.core.Subscriber
        public final void onNext(T t) {
            // In any nonzero fusion mode, downstream gets null instead of the item and pulls
            // values through poll, where the predicate is applied.
            if (this.fusionMode == 0) {
                boolean canEqual;
                try {
                    canEqual = this.predicate.test(t);
                } catch (Throwable th) {
                    ErrorUtils.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (canEqual) {
                    this.downstream.onNext(t);
                    return;
                }
                return;
            }
            this.downstream.onNext(null);
        }

        @Override
        public final T poll() throws Exception {
            T t;
            // Skips rejected items until one passes or the queue is empty. A null from the queue
            // means empty and is returned as-is, and an exception from the predicate propagates
            // out of poll.
            do {
                t = (T) this.queue.poll();
                if (t == null) {
                    break;
                }
            } while (!this.predicate.test(t));
            return t;
        }
    }


}
