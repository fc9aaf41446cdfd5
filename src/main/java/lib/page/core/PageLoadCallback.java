package lib.page.core;

import java.util.List;

/**
 * Receives a loaded list, or notice of a failure.
 */
public interface PageLoadCallback {
    /**
     * Called once the list is ready; it may be empty.
     */
    void onPagesLoaded(List pages);
    void onError();
}
