/*
 * Callback contract with paired, argument-free start and stop notifications.
 */
package lib.page.core;

public interface LifecycleListener2 {
    void onStart();

    void onStop();
}
