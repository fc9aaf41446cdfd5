/*
 * Watches lifecycle owners for a ViewLifecycleRegistry and, when an owner is destroyed, releases
 * every Div2View registered under it and drops the owner's entry. All of this runs while holding
 * the registry's lock. Events other than ON_DESTROY do nothing.
 */
package lib.page.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yandex.div.core.view2.Div2View;

import java.util.Set;

public final class ViewLifecycleObserver implements LifecycleEventObserver {
    public final ViewLifecycleRegistry registry;

    public ViewLifecycleObserver(ViewLifecycleRegistry registry) {
        this.registry = registry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ViewLifecycleRegistry registry = this.registry;
        NullChecks.checkParameter(registry, "this$0");
        NullChecks.checkParameter(lifecycleOwner, "source");
        NullChecks.checkParameter(event, "event");
        // The registry lock is held across the whole loop, so other code that takes the same lock
        // cannot change the view set while it is being iterated.
        synchronized (registry.lock) {
            switch (event) {
                case ON_DESTROY: {
                    Set<Div2View> views = registry.viewsByOwner.get(lifecycleOwner);
                    if (views != null) {
                        for (Div2View view : views) {
                            // Each view's own lock K is held only around m(true) and is let go
                            // before the release handler runs.
                            synchronized (view.K) {
                                view.m(true);
                                VoidResult unit = VoidResult.INSTANCE;
                            }
                            registry.releaseHandler.release(view);
                        }
                    }
                    // The entry is removed even when no views were found, so a destroyed owner
                    // leaves nothing behind in the map.
                    registry.viewsByOwner.remove(lifecycleOwner);
                    break;
                }
                default:
                    break;
            }
            VoidResult unit = VoidResult.INSTANCE;
        }
    }
}
