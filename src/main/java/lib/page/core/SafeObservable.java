/*
 * Base class for sources whose subscribe rejects a null subscriber and guards the subclass's
 * subscribeActual, so that failures reach the caller in a fixed form.
 */
package lib.page.core;

public abstract class SafeObservable<T> implements ObservableSource2<T> {

    @Override
    public final void subscribe(Subscriber<? super T> observer) {
        if (observer != null) {
            try {
                this.subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Any other throwable is first checked by throwIfFatal, then reported to
                // RxErrors.onError, then rethrown wrapped in a NullPointerException with the
                // original as its cause. A failure that gets past throwIfFatal therefore reaches
                // the caller as a NullPointerException.
                Preconditions.throwIfFatal(e);
                RxErrors.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        } else {
            throw new NullPointerException("observer is null");
        }
    }

    public abstract void subscribeActual(Subscriber<? super T> observer);
}
