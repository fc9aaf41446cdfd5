package lib.page.core;

import android.content.Context;

import java.util.ArrayList;

/**
 * The meaning of both fields depends on which constructor built the queue; drainPending only works
 * on an instance made by the no-argument constructor.
 */
public final class TaskQueue {
    public static TaskQueue instance;
    public Object storage;
    public final Object pendingTasks;

    public TaskQueue() {
        this.storage = new ArrayList();
        this.pendingTasks = new ArrayList();
    }

    public TaskQueue(Context context) {
        // Mode 0 opens a private preferences file.
        this.storage = context.getSharedPreferences("odt_storage", 0);
        this.pendingTasks = new StorageHelper();
    }

    /**
     * Starts the first pending task on a new thread and records it in storage.
     * If memory runs out, the task is dropped from storage again; other errors are ignored.
     */
    public final void drainPending() {
        // Locks the pending list so that removing the head and starting it happen as one step for
        // concurrent callers.
        synchronized ((ArrayList) this.pendingTasks) {
            Runnable poll = null;
            try {
                // Empty queue: nothing starts and storage is unchanged.
                if (((ArrayList) this.pendingTasks).isEmpty()) {
                    return;
                }
                // Only one task is started per call; callers must drain again for the rest.
                poll = (Runnable) ((ArrayList) this.pendingTasks).get(0);
                ((ArrayList) this.pendingTasks).remove(0);
                // A null entry is removed and skipped without being recorded.
                if (poll != null) {
                    ((ArrayList) this.storage).add(poll);
                    // Each task gets its own thread; the queue never waits for it to finish.
                    new Thread(poll).start();
                }
            } catch (OutOfMemoryError unused) {
                ((ArrayList) this.storage).remove(poll);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Holds the given number in storage and 1 in pendingTasks; with this constructor drainPending
     * fails its cast.
     */
    public TaskQueue(Integer num) {
        Integer fallbackValue = 1;
        this.storage = num;
        this.pendingTasks = fallbackValue;
    }
}
