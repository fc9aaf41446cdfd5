/*
 * Base for executors that may decline work. tryExecute reports whether a task was accepted, and
 * each executor can name a fallback. A QueuedFuture offers itself to its owner and then down the
 * fallback chain, and runs on the calling thread if none accepts. The serial flag is copied from
 * the fallback.
 */
package lib.page.core;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class TaskExecutor {
    public final boolean serial;
    public final boolean fair;
    public final TaskExecutor fallback;

    /**
     * Futures wrapping this runnable start in state 0, so they run directly instead of being
     * handed to an executor.
     */
    public static final Runnable NO_OP =
            new Runnable() {
                @Override
                public final void run() {
                }
            };

    public class QueuedFuture extends FutureTask<Void> {
        // 1: may be handed to an executor, 2: being handed over, otherwise run directly
        public int state;

        public final TaskExecutor owner = TaskExecutor.this;

        public QueuedFuture(Runnable runnable) {
            super(runnable, null);
            if (runnable == NO_OP) {
                state = 0;
            } else {
                state = 1;
            }
        }

        @Override
        public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
            super.cancel(mayInterruptIfRunning);
            return true;
        }

        /**
         * Synchronized, so an executor thread calling run blocks until the handing-over call has
         * returned.
         */
        @Override
        public final synchronized void run() {
            // When an executor that accepted the task calls run, state is 2. The task runs and the
            // state is reset to 1, so the future can be handed over again.
            if (state != 1) {
                super.run();
                if (state == 2) {
                    state = 1;
                }
                return;
            }
            state = 2;
            if (!this.owner.tryExecute(this)) {
                TaskExecutor taskExecutor = owner.fallback;
                // No executor in the chain accepted, so the task runs here and the state returns
                // to 1.
                while (true) {
                    if (taskExecutor == null) {
                        super.run();
                        state = 1;
                        break;
                    }
                    if (taskExecutor.tryExecute(this)) {
                        break;
                    }
                    taskExecutor = taskExecutor.fallback;
                }
            }
        }
    }

    public TaskExecutor(ParentExecutor fallback, boolean fair) {
        boolean serial;
        // Without a fallback the executor is not serial. Otherwise it takes the fallback's
        // setting.
        if (fallback == null) {
            serial = false;
        } else {
            serial = fallback.serial;
        }
        this.fallback = fallback;
        this.fair = fair;
        this.serial = serial;
    }

    public abstract void execute(Runnable command);

    public abstract Future<Void> submit(Runnable command);

    public abstract boolean tryExecute(Runnable command);
}
