package lib.page.core;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks requests so they can be cleared or restarted.
 */
public final class RequestTracker {
    // Held weakly, so requests that nothing else references can be collected.
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<>());

    // Requests that were cleared while paused.
    public final HashSet pendingRequests = new HashSet<>();

    public boolean isPaused;

    /**
     * Removes the given request from the tracked and pending requests and clears it if it was
     * tracked.
     *
     * @return {@code true} if the request was null or was tracked, {@code false} otherwise.
     */
    public boolean clearRequest(@Nullable Request request) {
        // A null request counts as already cleared.
        if (request == null) {
            return true;
        }
        // Both removals run before the check, so the request leaves both sets even when only one
        // holds it, and clear() runs at most once.
        boolean isRequestActive = requests.remove(request);
        boolean isOwnedByUs = pendingRequests.remove(request);
        if (isOwnedByUs || isRequestActive) {
            request.clear();
            return true;
        }
        return false;
    }

    /**
     * Clears and restarts every request that is neither complete nor cleared. While paused, such
     * requests are kept as pending instead of being started.
     */
    public void restartRequests() {
        for (Request request : Util.e(requests)) {
            // Completed or already-cleared requests are left as they are.
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    // While paused a restarted request is only cleared; it waits here until it is
                    // begun.
                    pendingRequests.add(request);
                }
            }
        }
    }

    @Override
    public String toString() {
        return StringHelpers.appendWithSuffix(new StringBuilder().append(super.toString()).append("{numRequests=").append(requests.size())
                .append(", isPaused="), isPaused, "}");
    }
}
