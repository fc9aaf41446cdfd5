package lib.page.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A {@link LifecycleObserver LifecycleObserver} that forwards lifecycle events
 * to the weakly held targets it tracks.
 */
public final class LifecycleRequestManager implements LifecycleObserver {

    /**
     * Weakly held targets that receive the lifecycle events.
     */
    public final Set<LifecycleTarget<?>> lifecycleListeners =
            Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Targets that are only weakly reachable leave the set and get no later events; the set does
     * not keep them alive.
     */
    @Override
    public final void onStart() {
        // Iterates over a snapshot, so listeners may change the set while being notified.
        for (LifecycleTarget lifecycleListener : (ArrayList<LifecycleTarget>) CollectionSnapshots.snapshot((Set) lifecycleListeners)) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleTarget lifecycleListener : (ArrayList<LifecycleTarget>) CollectionSnapshots.snapshot((Set) lifecycleListeners)) {
            lifecycleListener.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        // The set is not cleared here, so targets stay tracked after onDestroy until removed or
        // collected.
        for (LifecycleTarget lifecycleListener : (ArrayList<LifecycleTarget>) CollectionSnapshots.snapshot((Set) lifecycleListeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
