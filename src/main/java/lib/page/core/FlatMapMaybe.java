/*
 * Maps each upstream item to a Maybe source through the mapper, subscribes to all of them at once
 * and forwards their success values downstream in completion order, within the downstream request
 * count. The outer subscriber also serves as the downstream Subscription. It uses its own
 * AtomicInteger value as a work-in-progress counter, so only one thread at a time runs the
 * emission loop. Values that arrive while another thread is emitting, or while there is no demand,
 * are parked in a lazily created SpscQueue. The active counter reaches zero only when upstream and
 * every inner source have finished, and errors gathered in an ErrorCollector end the stream at the
 * next drain unless delayErrors is set.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybe<T, R> extends AbstractMaybeOperator<T, R> {
    public final ThrowingFunction<? super T, ? extends MaybeSource<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;

    /**
     * This constructor fixes delayErrors to false and maxConcurrency to Integer.MAX_VALUE, so
     * upstream is requested without bound and the first error ends the stream.
     */
    public FlatMapMaybe(final FlowableSource f, final ThrowingFunction mapper) {
        super(f);
        this.mapper = mapper;
        this.delayErrors = false;
        this.maxConcurrency = Integer.MAX_VALUE;
    }

    @Override
    public final void subscribeActual(final FlowSubscriber<? super R> flowSubscriber) {
        final boolean delayErrors = this.delayErrors;
        final int maxConcurrency = this.maxConcurrency;
        final ThrowingFunction<? super T, ? extends MaybeSource<? extends R>> mapper = this.mapper;
        // Each downstream subscriber gets its own FlatMapMaybeSubscriber, so no drain state is
        // shared between subscriptions.
        source.subscribe(new FlatMapMaybeSubscriber<>(maxConcurrency, mapper, flowSubscriber, delayErrors));
    }

    /**
     * The inherited int value counts pending drain requests: 0 means idle, and only the caller
     * that moves it up from 0 runs drainLoop, while other callers just increment it.
     */
    public static final class FlatMapMaybeSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        public Subscription upstream;
        /**
         * Set by cancel() and checked by the drain loop, which then clears the queue and stops
         * emitting.
         */
        public volatile boolean cancelled;
        public final FlowSubscriber<? super R> downstream;
        public final ThrowingFunction<? super T, ? extends MaybeSource<? extends R>> mapper;
        public final boolean delayErrors;
        public final int maxConcurrency;
        /**
         * Outstanding downstream demand; request() raises it and produced() lowers it after values
         * are emitted.
         */
        public final AtomicLong requested;
        /**
         * Tracks live inner observers, so cancel or a non-delayed error can dispose all of them at
         * once.
         */
        public final CompositeDisposable disposables;
        public final ErrorCollector errors;
        /**
         * Starts at 1 for the upstream sequence itself. onNext adds one per inner source and each
         * terminal event removes one, so 0 means no more values can arrive.
         */
        public final AtomicInteger active;
        /**
         * Stays null until the first value has to be buffered.
         */
        public final AtomicReference<SpscQueue<R>> queue;

        public FlatMapMaybeSubscriber(final int maxConcurrency, final ThrowingFunction mapper, final FlowSubscriber downstream, final boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.maxConcurrency = maxConcurrency;
            this.requested = new AtomicLong();
            this.disposables = new CompositeDisposable(0);
            this.errors = new ErrorCollector();
            this.active = new AtomicInteger(1);
            this.queue = new AtomicReference<>();
        }

        /**
         * The queue is installed with compareAndSet. If another thread wins the race, the new
         * queue is dropped and the winner's queue is returned on the next pass, so all producers
         * share one instance.
         */
        public final SpscQueue<R> getOrCreateQueue() {
            while (true) {
                final AtomicReference<SpscQueue<R>> queue = this.queue;
                final SpscQueue<R> oldQueue = queue.get();
                if (oldQueue != null) {
                    return oldQueue;
                }
                final SpscQueue<R> spscQueue = new SpscQueue<>(FlowableSource.BUFFER_SIZE);
                // retry while the slot is still empty; if another thread installed a queue, use that one
                while (true) {
                    if (queue.compareAndSet(null, spscQueue)) {
                        return spscQueue;
                    }
                    if (queue.get() != null) {
                        break;
                    }
                }
            }
        }

        public final void clearQueue() {
            final SpscQueue<R> spscQueue = this.queue.get();
            if (spscQueue != null) {
                spscQueue.clear();
            }
        }

        /**
         * Cancelling upstream and disposing inner observers stops new values from arriving; the
         * queue itself is cleared only when a drain next runs and sees the flag.
         */
        @Override
        public final void cancel() {
            this.cancelled = true;
            this.upstream.cancel();
            this.disposables.dispose();
        }

        @Override
        public final void request(final long n) {
            if (!SubscriptionHelper.validateRequest(n)) {
                return;
            }
            BackpressureHelper.add(this.requested, n);
            this.tryDrain();
        }

        /**
         * Upstream finishing only removes its own unit from active; completion is signalled later,
         * once every inner source has finished and the queue is empty.
         */
        @Override
        public final void onComplete() {
            this.active.decrementAndGet();
            this.tryDrain();
        }

        /**
         * When addThrowable accepts the error, inner sources are disposed unless errors are
         * delayed, and the drain delivers the error. Otherwise the error goes to RxErrors instead
         * of downstream.
         */
        @Override
        public final void onError(final Throwable t) {
            this.active.decrementAndGet();
            final ErrorCollector errors = this.errors;
            errors.getClass();
            if (ExceptionHelper.addThrowable(errors, t)) {
                if (!this.delayErrors) {
                    this.disposables.dispose();
                }
                this.tryDrain();
                return;
            }
            RxErrors.onError(t);
        }

        @Override
        public final void onNext(final T t) {
            MaybeSource apply;
            try {
                apply = this.mapper.apply(t);
                ObjectHelper.requireNonNull(apply, "The mapper returned a null MaybeSource");
            } catch (final Throwable t2) {
                Preconditions.throwIfFatal(t2);
                this.upstream.cancel();
                this.onError(t2);
                return;
            }
            this.active.getAndIncrement();
            final InnerMaybeObserver innerMaybeObserver = new InnerMaybeObserver();
            if (!this.cancelled && this.disposables.add(innerMaybeObserver)) {
                apply.subscribe(innerMaybeObserver);
            }
        }

        @Override
        public final void onSubscribe(final Subscription upstream) {
            if (!SubscriptionHelper.validate(this.upstream, upstream)) {
                return;
            }
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
            final int maxConcurrency = this.maxConcurrency;
            if (maxConcurrency == Integer.MAX_VALUE) {
                upstream.request(Long.MAX_VALUE);
            }
            else {
                upstream.request(maxConcurrency);
            }
        }

        /**
         * A concurrent caller only bumps the counter, which makes the running loop go round again
         * instead of starting a second loop.
         */
        public final void tryDrain() {
            if (this.getAndIncrement() == 0) {
                this.drainLoop();
            }
        }

        /**
         * Emits queued values while demand remains, checking for cancellation and errors before
         * each one, and checks for termination once demand runs out. n is the number of drain
         * requests this pass has absorbed, and addAndGet(-n) removes them. For example, if the
         * counter is 3 when a pass ends with n=1, n becomes 2, so one more pass runs and then
         * subtracts 2.
         */
        public final void drainLoop() {
            final FlowSubscriber<? super R> downstream = this.downstream;
            int n = 1;
            final AtomicInteger active = this.active;
            final AtomicReference<SpscQueue<R>> queue = this.queue;
            do {
                long n2 = this.requested.get();
                long n3 = 0L;
                while (n3 != n2) {
                    if (this.cancelled) {
                        this.clearQueue();
                        return;
                    }
                    if (!this.delayErrors && this.errors.get() != null) {
                        final ErrorCollector errors = this.errors;
                        errors.getClass();
                        final Throwable b = ExceptionHelper.terminate(errors);
                        this.clearQueue();
                        downstream.onError(b);
                        return;
                    }
                    // active is read before polling. Inner sources offer their value before
                    // lowering active, so seeing 0 here means every value that was offered is
                    // already in the queue.
                    final boolean b2 = active.get() == 0;
                    final SpscQueue<R> spscQueue = queue.get();
                    final Object poll = (spscQueue != null) ? spscQueue.poll() : null;
                    final boolean b3 = poll == null;
                    if (b2 && b3) {
                        final ErrorCollector errors2 = this.errors;
                        errors2.getClass();
                        final Throwable b4 = ExceptionHelper.terminate(errors2);
                        if (b4 != null) {
                            downstream.onError(b4);
                            return;
                        }
                        downstream.onComplete();
                        return;
                    }
                    else {
                        // The queue is empty but sources are still active, so emitting stops until
                        // the next drain request.
                        if (b3) {
                            break;
                        }
                        downstream.onNext((R) poll);
                        ++n3;
                    }
                }
                // Demand is used up, but the terminal checks run again so completion or an error
                // is still delivered without another request.
                if (n3 == n2) {
                    if (this.cancelled) {
                        this.clearQueue();
                        return;
                    }
                    if (!this.delayErrors && this.errors.get() != null) {
                        final ErrorCollector errors3 = this.errors;
                        errors3.getClass();
                        final Throwable b5 = ExceptionHelper.terminate(errors3);
                        this.clearQueue();
                        downstream.onError(b5);
                        return;
                    }
                    final boolean b6 = active.get() == 0;
                    final SpscQueue<R> spscQueue2 = queue.get();
                    if (b6 && ((spscQueue2 == null || spscQueue2.isEmpty()) ? 1 : 0) != 0) {
                        final ErrorCollector errors4 = this.errors;
                        errors4.getClass();
                        final Throwable b7 = ExceptionHelper.terminate(errors4);
                        if (b7 != null) {
                            downstream.onError(b7);
                            return;
                        }
                        downstream.onComplete();
                        return;
                    }
                }
                // The number of values emitted is taken off the demand; with bounded concurrency
                // the same number of upstream items is requested to refill the freed slots.
                if (n3 != 0L) {
                    BackpressureHelper.produced(this.requested, n3);
                    if (this.maxConcurrency != Integer.MAX_VALUE) {
                        this.upstream.request(n3);
                    }
                }
                n = this.addAndGet(-n);
            } while (n != 0);
        }

        /**
         * There is one per mapped source. Its AtomicReference holds that source's Disposable, so
         * disposing the composite cancels the source.
         */
        public final class InnerMaybeObserver extends AtomicReference<Disposable> implements MaybeObserver<R>, Disposable
        {
            @Override
            public final void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public final void onSubscribe(final Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            /**
             * An empty Maybe contributes no value. If another thread holds the counter, this one
             * only lowers active, refills the slot under bounded concurrency and signals a drain;
             * otherwise it claims the counter and checks for termination itself.
             */
            @Override
            public final void onComplete() {
                final FlatMapMaybeSubscriber<T, R> flatMapMaybeSubscriber = FlatMapMaybeSubscriber.this;
                flatMapMaybeSubscriber.disposables.delete(this);
                boolean b = true;
                if (flatMapMaybeSubscriber.get() != 0 || !flatMapMaybeSubscriber.compareAndSet(0, 1)) {
                    flatMapMaybeSubscriber.active.decrementAndGet();
                    if (flatMapMaybeSubscriber.maxConcurrency != Integer.MAX_VALUE) {
                        flatMapMaybeSubscriber.upstream.request(1L);
                    }
                    flatMapMaybeSubscriber.tryDrain();
                    return;
                }
                // This is checked here rather than in drainLoop because this thread already holds
                // the drain counter.
                final boolean b2 = flatMapMaybeSubscriber.active.decrementAndGet() == 0;
                final SpscQueue<R> spscQueue = flatMapMaybeSubscriber.queue.get();
                if (!b2 || ((spscQueue != null && !spscQueue.isEmpty()) ? 0 : 1) == 0) {
                    b = false;
                }
                if (b) {
                    final ErrorCollector errors = flatMapMaybeSubscriber.errors;
                    errors.getClass();
                    final Throwable b3 = ExceptionHelper.terminate(errors);
                    if (b3 != null) {
                        flatMapMaybeSubscriber.downstream.onError(b3);
                        return;
                    }
                    flatMapMaybeSubscriber.downstream.onComplete();
                    return;
                }
                else {
                    if (flatMapMaybeSubscriber.maxConcurrency != Integer.MAX_VALUE) {
                        flatMapMaybeSubscriber.upstream.request(1L);
                    }
                    // Releases the counter; a nonzero result means other threads signalled in the
                    // meantime, so the full loop runs to handle their work.
                    if (flatMapMaybeSubscriber.decrementAndGet() == 0) {
                        return;
                    }
                    flatMapMaybeSubscriber.drainLoop();
                }
            }

            @Override
            public final void onError(final Throwable t) {
                final FlatMapMaybeSubscriber<T, R> flatMapMaybeSubscriber = FlatMapMaybeSubscriber.this;
                final CompositeDisposable disposables = flatMapMaybeSubscriber.disposables;
                disposables.delete(this);
                final ErrorCollector errors = flatMapMaybeSubscriber.errors;
                errors.getClass();
                if (ExceptionHelper.addThrowable(errors, t)) {
                    if (!flatMapMaybeSubscriber.delayErrors) {
                        flatMapMaybeSubscriber.upstream.cancel();
                        disposables.dispose();
                    }
                    else if (flatMapMaybeSubscriber.maxConcurrency != Integer.MAX_VALUE) {
                        flatMapMaybeSubscriber.upstream.request(1L);
                    }
                    flatMapMaybeSubscriber.active.decrementAndGet();
                    flatMapMaybeSubscriber.tryDrain();
                    return;
                }
                RxErrors.onError(t);
            }

            @Override
            public final void onSuccess(final R n) {
                final FlatMapMaybeSubscriber<T, R> flatMapMaybeSubscriber = FlatMapMaybeSubscriber.this;
                flatMapMaybeSubscriber.disposables.delete(this);
                if (flatMapMaybeSubscriber.get() != 0 || !flatMapMaybeSubscriber.compareAndSet(0, 1)) {
                    // a drain is already running: queue the value and let it be emitted there
                    final SpscQueue<R> a = flatMapMaybeSubscriber.getOrCreateQueue();
                    // The queue is single-producer, so concurrent inner sources take turns on the
                    // queue's monitor to offer their values.
                    synchronized (a) {
                        a.offer(n);
                    }
                    // active is lowered only after the offer, so a drain that sees active at 0
                    // will also find this value.
                    flatMapMaybeSubscriber.active.decrementAndGet();
                    // If the counter was 0, this thread becomes the drainer.
                    if (flatMapMaybeSubscriber.getAndIncrement() != 0) {
                        return;
                    }
                    flatMapMaybeSubscriber.drainLoop();
                }
                else {
                    final boolean b = flatMapMaybeSubscriber.active.decrementAndGet() == 0;
                    if (flatMapMaybeSubscriber.requested.get() != 0L) {
                        flatMapMaybeSubscriber.downstream.onNext(n);
                        final SpscQueue<R> spscQueue = flatMapMaybeSubscriber.queue.get();
                        if (b && ((spscQueue == null || spscQueue.isEmpty()) ? 1 : 0) != 0) {
                            final ErrorCollector errors = flatMapMaybeSubscriber.errors;
                            errors.getClass();
                            final Throwable b2 = ExceptionHelper.terminate(errors);
                            if (b2 != null) {
                                flatMapMaybeSubscriber.downstream.onError(b2);
                            }
                            else {
                                flatMapMaybeSubscriber.downstream.onComplete();
                            }
                            return;
                        }
                        // Exactly one value was emitted, so demand drops by one; under bounded
                        // concurrency one upstream item replaces the finished source.
                        BackpressureHelper.produced(flatMapMaybeSubscriber.requested, 1L);
                        if (flatMapMaybeSubscriber.maxConcurrency != Integer.MAX_VALUE) {
                            flatMapMaybeSubscriber.upstream.request(1L);
                        }
                    }
                    else {
                        final SpscQueue<R> a2 = flatMapMaybeSubscriber.getOrCreateQueue();
                        synchronized (a2) {
                            a2.offer(n);
                        }
                    }
                    if (flatMapMaybeSubscriber.decrementAndGet() == 0) {
                        return;
                    }
                    flatMapMaybeSubscriber.drainLoop();
                }
            }
        }
    }
}
