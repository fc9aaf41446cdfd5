/*
 * Runs a primary load request with a fallback that starts only after the primary fails, and
 * reports to an optional parent as a single request. The two child states are integers guarded by
 * the shared requestLock: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed. The constructor
 * does not set primary or fallback, so both must be assigned before begin, clear or any child
 * callback, because every method uses them without null checks. Children can set resources or send
 * notifications only when the parent agrees and the request is the active one.
 */
package lib.page.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class RequestCoordinator implements RequestParent, LoadRequest {
    @Nullable
    public final RequestParent parent;
    public final Object requestLock;

    /**
     * Both states start at 3, so a new coordinator reports isCleared as true until begin is
     * called.
     */
    @GuardedBy("requestLock") public int primaryState = 3;
    @GuardedBy("requestLock") public int fallbackState = 3;
    /**
     * Volatile because isEquivalentTo reads them without taking requestLock.
     */
    public volatile LoadRequest primary;
    public volatile LoadRequest fallback;

    public RequestCoordinator(Object requestLock, @Nullable RequestParent parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    // The fallback only counts once the primary request has failed (state 5).
    @GuardedBy("requestLock")
    public boolean isPrimaryOrFallbackAllowed(LoadRequest request) {
        // Example: while the primary is still running (state 1), the fallback gets false here;
        // once the primary reaches state 5, the fallback gets true.
        return request.equals(this.primary) || (this.primaryState == 5 && request.equals(this.fallback));
    }

    @Override
    public boolean canSetResource(LoadRequest request) {
        boolean z;
        synchronized (this.requestLock) {
            RequestParent parent = this.parent;
            // The parent is asked first and short-circuits, so a refusal from the parent blocks
            // even the primary.
            z = (parent == null || parent.canSetResource(this)) && isPrimaryOrFallbackAllowed(request);
        }
        return z;
    }

    @Override
    public void onRequestFailed(LoadRequest request) {
        synchronized (this.requestLock) {
            // Any request other than the fallback is treated as a primary failure. The fallback is
            // begun only if it is not already running, so a repeated primary failure does not
            // restart it, and the parent is not told yet.
            if (!request.equals(this.fallback)) {
                this.primaryState = 5;
                if (this.fallbackState != 1) {
                    this.fallbackState = 1;
                    this.fallback.begin();
                }
                return;
            }
            // Only a fallback failure reaches the parent, so the parent sees one failure, and only
            // after both children have failed.
            this.fallbackState = 5;
            RequestParent parent = this.parent;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public boolean canNotifyCleared(LoadRequest request) {
        boolean z;
        synchronized (this.requestLock) {
            RequestParent parent = this.parent;
            z = (parent == null || parent.canNotifyCleared(this)) && isPrimaryOrFallbackAllowed(request);
        }
        return z;
    }

    @Override
    public void clear() {
        synchronized (this.requestLock) {
            this.primaryState = 3;
            // The primary is always cleared, but the fallback is cleared only if it ever left
            // state 3, meaning it was begun.
            this.primary.clear();
            if (this.fallbackState != 3) {
                this.fallbackState = 3;
                this.fallback.clear();
            }
        }
    }

    @Override
    public void onRequestSuccess(LoadRequest request) {
        synchronized (this.requestLock) {
            // A success from a request that matches neither child changes no state but is still
            // forwarded to the parent.
            if (request.equals(this.primary)) {
                this.primaryState = 4;
            } else if (request.equals(this.fallback)) {
                this.fallbackState = 4;
            }
            RequestParent parent = this.parent;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public boolean isEquivalentTo(LoadRequest request) {
        if (!(request instanceof RequestCoordinator)) {
            return false;
        }
        RequestCoordinator requestCoordinator = (RequestCoordinator) request;
        // Equivalent only to another coordinator whose primary and fallback are each pairwise
        // equivalent; this check takes no lock.
        return this.primary.isEquivalentTo(requestCoordinator.primary) && this.fallback.isEquivalentTo(requestCoordinator.fallback);
    }

    @Override
    public boolean canNotifyStatusChanged(LoadRequest request) {
        boolean z;
        synchronized (this.requestLock) {
            RequestParent parent = this.parent;
            z = (parent == null || parent.canNotifyStatusChanged(this)) && isPrimaryOrFallbackAllowed(request);
        }
        return z;
    }

    @Override
    public RequestParent getRoot() {
        RequestParent root;
        synchronized (this.requestLock) {
            RequestParent parent = this.parent;
            // Walks up through the parents; a coordinator with no parent is its own root.
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.requestLock) {
            z = this.primary.isAnyResourceSet() || this.fallback.isAnyResourceSet();
        }
        return z;
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (this.requestLock) {
            // True only when both states are 3; a paused child in state 2 counts as neither
            // cleared nor running.
            z = this.primaryState == 3 && this.fallbackState == 3;
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.requestLock) {
            // A success from either child marks the whole coordinator as complete.
            z = this.primaryState == 4 || this.fallbackState == 4;
        }
        return z;
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            z = this.primaryState == 1 || this.fallbackState == 1;
        }
        return z;
    }

    @Override
    public void pause() {
        synchronized (this.requestLock) {
            // Only running children are paused; a cleared, succeeded or failed child is left as it
            // is.
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }
            if (this.fallbackState == 1) {
                this.fallbackState = 2;
                this.fallback.pause();
            }
        }
    }

    @Override
    public void begin() {
        synchronized (this.requestLock) {
            // Only the primary is started here, because the fallback waits for onRequestFailed. A
            // running primary is not begun again, but a paused one in state 2 is.
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.begin();
            }
        }
    }
}
