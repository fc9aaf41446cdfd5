/*
 * Declares start, stop and destroy hooks for an implementer to receive.
 */
package lib.page.core;

public interface LifecycleCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
