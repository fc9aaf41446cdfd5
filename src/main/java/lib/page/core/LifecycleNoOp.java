/*
 * A LifecycleListener whose start, stop and destroy callbacks all do nothing.
 */
package lib.page.core;

public final class LifecycleNoOp implements LifecycleListener {
    @Override // lib.page.core.LifecycleListener
    public final void onDestroy() {
    }

    @Override // lib.page.core.LifecycleListener
    public final void onStart() {
    }

    @Override // lib.page.core.LifecycleListener
    public final void onStop() {
    }
}
