/*
 * A completion observer that keeps its upstream Disposable in an atomic reference so outside code
 * can cancel it. On completion or error it marks itself disposed, and errors are wrapped as
 * unhandled and passed to RxErrors.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements CompletionObserver, Disposable {
    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        RxErrors.onError(new UnhandledErrorException(th));
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
