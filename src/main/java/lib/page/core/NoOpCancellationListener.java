/*
 * A `Cancellable` whose `cancel` does nothing.
 */
package lib.page.core;

public final class NoOpCancellationListener implements CancellationSupport.Cancellable {
    @Override
    public final void cancel() {
    }
}
