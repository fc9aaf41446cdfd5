/*
 * Provides two shared executors. mainExecutor posts each task to the handler from
 * CharTable.getMainHandler(), so the task runs later on that handler's thread.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor mainExecutor;
    public static final Executor directExecutor;

    static {
        mainExecutor = new Executor() {
            @Override
            public void execute(@NonNull final Runnable runnable) {
                CharTable.getMainHandler().post(runnable);
            }
        };

        directExecutor = new Executor() {
            @Override
            public void execute(@NonNull final Runnable runnable) {
                // Runs on the calling thread before execute returns, and any exception from the
                // task reaches the caller.
                runnable.run();
            }
        };
    }

}
