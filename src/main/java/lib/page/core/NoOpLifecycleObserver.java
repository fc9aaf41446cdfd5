/*
 * LifecycleObserver2 whose onStart, onStop and onDestroy callbacks all do nothing.
 */
package lib.page.core;

public final class NoOpLifecycleObserver implements LifecycleObserver2 {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
