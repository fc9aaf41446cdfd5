/*
 * Presents two child requests as one Request and tracks each child's state in an int guarded by
 * requestLock. Before the full request fails, only it may set the image or report status. After it
 * fails, only the thumb may, and the thumb may report status only once finished. Either child's
 * success and the thumb's failure are forwarded to the parent. full and thumb must be assigned
 * before begin or clear runs, since both dereference them.
 */
package lib.page.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * Coordinates a primary request with a second request that is only started once the primary one fails.
 * States: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
 */
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

    /**
     * Every state read and write takes this lock; isEquivalentTo does not.
     */
    public final Object requestLock;

    @Nullable
    public final RequestCoordinator parent;

    public volatile Request full;

    public volatile Request thumb;

    @GuardedBy("requestLock")
    public int fullState = 3;
    @GuardedBy("requestLock")
    public int thumbState = 3;

    public ThumbnailRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            // A full request that is paused, succeeded or failed is begun again. A paused thumb is
            // not resumed here.
            if (fullState != 1) {
                fullState = 1;
                full.begin();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            // full is cleared unconditionally, but thumb only if it has left state 3, so a thumb
            // that never started is not touched.
            fullState = 3;
            full.clear();
            if (thumbState != 3) {
                thumbState = 3;
                thumb.clear();
            }
        }
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            if (fullState == 1) {
                fullState = 2;
                full.pause();
            }
            if (thumbState == 1) {
                thumbState = 2;
                thumb.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            // The coordinator runs while either child runs, for example full failed (5) and thumb
            // running (1).
            return fullState == 1 || thumbState == 1;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            // Either child succeeding counts as complete.
            return fullState == 4 || thumbState == 4;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            // Cleared only when both children are cleared.
            return fullState == 3 && thumbState == 3;
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;

            return full.isEquivalentTo(that.full) && thumb.isEquivalentTo(that.thumb);
        }
        return false;
    }

    private boolean rootCoordinatorSupportsRequest() {
        // With no parent, every permission check below passes.
        return parent == null || parent.canSetImage(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    private boolean parentCanNotifyCleared() {
        return parent == null || parent.canNotifyCleared(this);
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return full.isAnyResourceSet() || thumb.isAnyResourceSet();
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (requestLock) {
            // The full request may set the image; the thumb request may only once the full one
            // has failed.
            return rootCoordinatorSupportsRequest()
                    && (request.equals(full) || (fullState == 5 && request.equals(thumb)));
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            boolean result = parentCanNotifyStatusChanged();
            if (!result) {
                return false;
            }

            // For example, after full fails with thumb still running (1), the thumb gets false
            // until it reaches 4 or 5.
            if (fullState != 5) {
                result = request.equals(full);
            } else {
                // Send updates to thumb when full has failed.
                if (request.equals(thumb)) {
                    result = thumbState == 4 || thumbState == 5;
                } else {
                    result = false;
                }
            }

            return result;
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (requestLock) {
            // The request argument is ignored and the answer comes from the parent alone.
            return parentCanNotifyCleared();
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (requestLock) {
            // A request that is neither child changes no state, yet the parent is still told of
            // success.
            if (request.equals(full)) {
                fullState = 4;
            } else if (request.equals(thumb)) {
                thumbState = 4;
            }

            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            if (request.equals(thumb)) {
                thumbState = 5;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }

            // Any request other than the thumb is treated as the full request failing. This
            // failure is not forwarded to the parent.
            fullState = 5;

            // Fall back to the thumb request once the full request has failed.
            if (thumbState != 1) {
                // A thumb already running is not begun twice.
                thumbState = 1;
                thumb.begin();
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        // Defer to the parent's root if there is a parent.
        synchronized (requestLock) {
            // Walks up the chain, so the topmost coordinator is returned.
            return parent != null ? parent.getRoot() : this;
        }
    }

}
