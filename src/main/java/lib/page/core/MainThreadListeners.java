/*
 * Keeps a set of listeners and invokes each one on dispatch, but only when it is called on the
 * main thread. Otherwise dispatch throws IllegalStateException.
 */
package lib.page.core;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadListeners implements PageHook {
    public final HashSet listeners = new HashSet();

    public final void dispatch() {
        // The main thread is cached lazily in a shared static field that other code may also read.
        if (StoreFactory.workerThread == null) {
            StoreFactory.workerThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == StoreFactory.workerThread) {
            // HashSet gives no ordering, so listeners run in no fixed order, and an equal listener
            // is kept only once.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((MainThreadListener) it.next()).invoke();
            }
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
