/*
 * Adapts a push-based source to a subscriber that expects a Subscription: each subscription wraps
 * the subscriber in a SubscriberObserver that forwards every signal and turns cancel into
 * disposing the upstream.
 */
package lib.page.core;

public final class ObservableFromSource<T> extends FlowableSource<T> {
    public final SafeObservable<T> source;

    /**
     * Bridges one source subscription to one downstream subscriber.
     */
    public static final class SubscriberObserver<T> implements Subscriber<T>, Subscription {
        public Disposable upstream;
        public final FlowSubscriber<? super T> downstream;

        public SubscriberObserver(FlowSubscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public final void cancel() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onNext(T item) {
            this.downstream.onNext(item);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.upstream = d;
            // upstream is stored before the downstream sees the subscription, so a cancel made
            // inside the downstream's onSubscribe can already dispose it.
            this.downstream.onSubscribe((Subscription) this);
        }

        @Override
        public final void request(long j) {
        }
    }

    public ObservableFromSource(ObservableSourceBase observableSourceBase) {
        this.source = observableSourceBase;
    }

    @Override
    public final void subscribeActual(FlowSubscriber<? super T> flowSubscriber) {
        // Each subscribe creates a new bridge, so subscribers share no state.
        this.source.subscribe(new SubscriberObserver<>(flowSubscriber));
    }
}
