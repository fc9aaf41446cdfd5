/*
 * Runs a callable when subscribed and passes its completion or its error to the observer, but
 * sends neither once the disposable has been disposed.
 */
package lib.page.core;

import java.util.concurrent.Callable;

public final class CallableCompletable extends BaseCompletable {

  public final Callable<?> callable;

  public CallableCompletable(CallableAction callable) {
    this.callable = callable;
  }

  @Override
  public final void subscribeActual(CompletionObserver s) {
    DisposableAction d = new DisposableAction(FunctionSupport.EMPTY_ACTION);
    s.onSubscribe(d);

    try {
      callable.call();
    } catch (Throwable e) {
      Preconditions.throwIfFatal(e);
      // An error that arrives after disposal goes to the global error reporter instead of the
      // observer.
      if (!d.isDisposed()) {
        s.onError(e);
      } else {
        RxErrors.report(e);
      }
      return;
    }

    if (!d.isDisposed()) {
      s.onComplete();
    }
  }
}
