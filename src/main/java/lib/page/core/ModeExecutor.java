/*
 * Runs each task according to a mode fixed at construction.
 */
package lib.page.core;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;

    public ModeExecutor(final int i) {
        mode = i;
    }

    @Override
    public final void execute(final Runnable runnable) {
        // Mode 0 hands the task to ArchTaskExecutor.b; any other mode runs it at once on the
        // calling thread.
        switch (mode) {
            case 0:
                ArchTaskExecutor.b(runnable);
                return;

            default:
                runnable.run();
                return;
        }
    }
}
