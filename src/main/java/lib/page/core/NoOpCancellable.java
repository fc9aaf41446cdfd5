/*
 * Cancellable whose cancel does nothing, for work with nothing to stop.
 */
package lib.page.core;

public final class NoOpCancellable implements Cancellable {
    @Override // lib.page.core.Cancellable
    public final void cancel() {
    }
}
