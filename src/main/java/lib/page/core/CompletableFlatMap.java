/*
 * Maps each upstream item to a CompletableSource, runs all of them at once, and completes
 * downstream only after upstream and every inner source have finished. FlatMapObserver subscribes
 * to upstream and is also the Disposable handed downstream; its AtomicInteger value counts the
 * active sources. Inner observers are kept in a CompositeDisposable so that dispose cancels them
 * together. Errors go into an ErrorCollector, and because this constructor fixes delayErrors to
 * false, the first error disposes everything and is signalled at once.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFlatMap<T> extends Completable {
    public final boolean delayErrors;
    public final Function<? super T, ? extends CompletableSource> mapper;
    public final ObservableSource<T> source;

    public CompletableFlatMap(UpstreamObservable source, CompletableMapper mapper) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = false;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        FlatMapObserver<T> flatMapObserver = new FlatMapObserver<>(observer, this.mapper, this.delayErrors);
        this.source.subscribe(flatMapObserver);
    }

    public static final class FlatMapObserver<T> extends AtomicInteger implements Disposable, Observer<T> {
        public final CompletableObserver downstream;
        public final ErrorCollector errors;
        public final Function<? super T, ? extends CompletableSource> mapper;
        public final boolean delayErrors;
        public volatile boolean disposed;
        public final CompositeDisposable observers;
        public Disposable upstream;

        public FlatMapObserver(CompletableObserver downstream, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new ErrorCollector();
            this.observers = new CompositeDisposable(0);
            // Starts at 1 so that upstream itself counts as an active source; its own onComplete
            // removes it.
            lazySet(1);
        }

        @Override // lib.page.core.Observer
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // lib.page.core.Disposable
        public final void dispose() {
            this.disposed = true;
            this.upstream.dispose();
            this.observers.dispose();
        }

        @Override // lib.page.core.Observer
        public final void onComplete() {
            // Called for upstream completion and for each inner completion, and only the call that
            // brings the count to zero signals downstream. Example: with two inner sources running
            // the count is 3; upstream finishing leaves 2, the first inner leaves 1, and the
            // second reaches 0, so downstream completes, or gets the collected error on the
            // delayErrors path.
            if (decrementAndGet() == 0) {
                ErrorCollector errorCollector = this.errors;
                Throwable b = ExceptionHelper.terminate(errorCollector);
                if (b != null) {
                    this.downstream.onError(b);
                } else {
                    this.downstream.onComplete();
                }
            }
        }

        @Override // lib.page.core.Observer
        public final void onError(Throwable th) {
            ErrorCollector errorCollector = this.errors;
            // An error that addThrowable rejects is passed to RxErrors.onError instead of
            // downstream.
            if (ExceptionHelper.addThrowable(errorCollector, th)) {
                boolean z = this.delayErrors;
                CompletableObserver observer = this.downstream;
                // With delayErrors the failing source counts as finished, and all collected errors
                // are reported only when the count reaches zero.
                if (z) {
                    if (decrementAndGet() == 0) {
                        observer.onError(ExceptionHelper.terminate(errorCollector));
                        return;
                    }
                    return;
                }
                dispose();
                // getAndSet(0) lets only the first failing source signal downstream; later ones
                // read 0 and return. Sources still running were already cancelled by dispose.
                if (getAndSet(0) > 0) {
                    observer.onError(ExceptionHelper.terminate(errorCollector));
                    return;
                }
                return;
            }
            RxErrors.onError(th);
        }

        @Override // lib.page.core.Observer
        public final void onNext(T t) {
            CompletableSource completableSource;
            try {
                Object apply = this.mapper.apply(t);
                ObjectHelper.requireNonNull(apply, "The mapper returned a null CompletableSource");
                completableSource = (CompletableSource) apply;
            } catch (Throwable th) {
                Preconditions.throwIfFatal(th);
                // A mapper failure cancels upstream and then follows the normal error path.
                this.upstream.dispose();
                onError(th);
                return;
            }
            // Counted before subscribing, so an inner source that completes synchronously cannot
            // bring the count to zero while upstream is still active. Example: 1 becomes 2 here,
            // the inner completion brings it back to 1, and downstream waits.
            getAndIncrement();
            InnerObserver innerObserver = new InnerObserver();
            if (!this.disposed && this.observers.add(innerObserver)) {
                completableSource.subscribe(innerObserver);
            }
        }

        /**
         * Observer for one inner source: the AtomicReference holds that source's Disposable, and
         * the observer removes itself from the composite when the source ends.
         */
        public final class InnerObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

            @Override // lib.page.core.CompletableObserver
            public final void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override // lib.page.core.Disposable
            public final void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override // lib.page.core.CompletableObserver
            public final void onComplete() {
                FlatMapObserver<T> flatMapObserver = FlatMapObserver.this;
                flatMapObserver.observers.delete(this);
                flatMapObserver.onComplete();
            }

            @Override // lib.page.core.CompletableObserver
            public final void onError(Throwable th) {
                FlatMapObserver<T> flatMapObserver = FlatMapObserver.this;
                flatMapObserver.observers.delete(this);
                flatMapObserver.onError(th);
            }
        }
    }
}
