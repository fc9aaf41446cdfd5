/*
 * Answers with a single boolean that says whether any upstream item passes the predicate. The
 * first match sets done, disposes upstream and sends true. An upstream completion with no match
 * sends false. A predicate exception or an upstream error goes downstream as onError. Each
 * subscribeObserver wraps the downstream in a new AnyMatchObserver, so the done flag is kept for
 * each subscription.
 */
package lib.page.core;

public final class AnyMatchSingle<T> extends SingleFlatMapBiSelector<Boolean> {
  public final Predicate2<? super T> predicate;
  public final ObservableSource2<T> source;

  public AnyMatchSingle(SourceObservable source, PredicateHelpers.ValuePredicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public void subscribeObserver(SingleObserver2<? super Boolean> observer) {
    source.subscribe(new AnyMatchObserver<>(observer, predicate));
  }

  public static final class AnyMatchObserver<T> implements Subscriber<T>, Disposable {
    public final SingleObserver2<? super Boolean> downstream;
    public final Predicate2<? super T> predicate;
    public Disposable upstream;

    /**
     * Set once a result or error has gone downstream; later items are dropped and later errors are
     * sent to RxErrors.report, so downstream never hears twice.
     */
    public boolean done;

    public AnyMatchObserver(SingleObserver2<? super Boolean> actual, Predicate2<? super T> predicate) {
      this.downstream = actual;
      this.predicate = predicate;
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public void onNext(T v) {
      if (done) {
        return;
      }
      boolean stop;
      try {
        stop = predicate.test(v);
      } catch (Throwable ex) {
        Preconditions.throwIfFatal(ex);
        // Upstream is cancelled before the error is delivered so no further items reach the
        // predicate.
        upstream.dispose();
        onError(ex);
        return;
      }
      if (stop) {
        done = true;
        upstream.dispose();
        downstream.onSuccess(true);
      }
    }

    @Override
    public void onError(Throwable t) {
      if (done) {
        RxErrors.report(t);
        return;
      }
      done = true;
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      if (!done) {
        done = true;
        downstream.onSuccess(false);
      }
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        // The observer passes itself, so a downstream dispose() reaches upstream through the
        // method above.
        downstream.onSubscribe(this);
      }
    }
  }

}
