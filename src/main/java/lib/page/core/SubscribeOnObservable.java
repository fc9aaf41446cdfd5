/*
 * Moves the subscribe to the upstream source onto a scheduler. The downstream gets a parent
 * disposable at once, and the actual subscribe runs later inside a scheduled task. The parent
 * holds two disposables, the scheduled task and the upstream, and disposing it disposes both.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicReference;

// Subscribes to the upstream source on the given scheduler.
public final class SubscribeOnObservable<T> extends Observable<T, T> {
   public final Scheduler scheduler;

   public SubscribeOnObservable(BaseObservable source, Scheduler scheduler) {
      super((ObservableSource<T>) source);
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> t) {
      SubscribeOnObservable.SubscribeOnObserver<T> parent = new SubscribeOnObservable.SubscribeOnObserver<>(t);
      // onSubscribe is called on the caller's thread before anything is scheduled, so the
      // downstream can dispose even before the task starts.
      t.onSubscribe(parent);
      // The task handle is stored in the parent itself, which is an AtomicReference, so dispose
      // can reach a pending task.
      DisposableHelper.set(parent, this.scheduler.schedule(new SubscribeOnObservable.SubscribeTask(parent)));
   }

   public final class SubscribeTask implements Runnable {
      public final SubscribeOnObservable.SubscribeOnObserver<T> observer;

      public SubscribeTask(SubscribeOnObservable.SubscribeOnObserver<T> o) {
         this.observer = o;
      }

      @Override
      public final void run() {
         // Runs on the scheduler's thread; later signals reach the downstream from whichever
         // thread the source emits on.
         SubscribeOnObservable.this.source.subscribe(this.observer);
      }
   }

   public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Subscriber<T>, Disposable {
      public final Subscriber<? super T> downstream;
      /**
       * Holds the upstream's disposable, set in onSubscribe, apart from the task handle held in
       * this object.
       */
      public final AtomicReference<Disposable> upstreamDisposable;

      public SubscribeOnObserver(Subscriber<? super T> downstream) {
         this.downstream = downstream;
         this.upstreamDisposable = new AtomicReference<>();
      }

      @Override
      public final void onSubscribe(Disposable t) {
         DisposableHelper.set(this.upstreamDisposable, t);
      }

      @Override
      public final void dispose() {
         // Both are disposed because before the task runs only the task handle is set, and after
         // it runs the upstream one is set too.
         DisposableHelper.dispose(this.upstreamDisposable);
         DisposableHelper.dispose(this);
      }

      @Override
      public final void onComplete() {
         // Signals pass straight through with no thread switch; only the subscribe is moved.
         this.downstream.onComplete();
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void onNext(T value) {
         this.downstream.onNext(value);
      }
   }
}
