package lib.page.core;

/**
 * Sits between an upstream and a downstream subscriber and exposes the upstream's queue to the
 * downstream for fusion.
 */
public abstract class FusableObserver<T, R> implements Subscriber<T>, OfferQueue<R> {
    public final Subscriber<? super R> downstream;
    public OfferQueue<T> queue;
    public Disposable upstream;
    public boolean done;
    public int fusionMode;

    public FusableObserver(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    // ------------------------------------ Subscriber interface

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // The queue is stored before the downstream is told, because the downstream may ask
            // for fusion from inside onSubscribe.
            if (d instanceof OfferQueue) {
                this.queue = (OfferQueue) d;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        // Terminal events reach the downstream at most once; a later error goes to RxErrors.report
        // instead.
        if (done) {
            return;
        }
        done = true;

        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            RxErrors.report(t);
            return;
        }
        done = true;

        downstream.onError(t);
    }

    // ----------------------------------------- OfferQueue interface

    @Override
    public final boolean offer(R value) {
        // Values are only pulled from the upstream queue, never offered through this one.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    // ------------------------------------ Disposable interface

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    /**
     * Check if the upstream is a queue and if so, request the given fusion mode
     * from it, unless the boundary flag (4) is set.
     * @param mode The fusion mode.
     * @return 0 if not fuseable, the granted mode otherwise.
     */
    public final int requestUpstreamFusion(int mode) {
        FusableQueue qd;
        int m;
        // Returns 0 without a queue or when bit 4 is set in mode; fusionMode changes only when a
        // nonzero mode is granted.
        if (queue != null && (mode & 4) == 0) {
            qd = queue;
            m = qd.requestFusion(mode);
            if (m != 0) {
                fusionMode = m;
            }
            return m;
        }
        return 0;
    }
}
