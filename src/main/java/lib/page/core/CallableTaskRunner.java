/*
 * Runnable that passes its callable, executor and completion source to one of two static helpers,
 * chosen by the mode fixed at construction: `Utils.e` for mode 0 and `AsyncQueue.e` for every
 * other value.
 */
package lib.page.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableTaskRunner implements Runnable {

    public final Callable callable;
    public final Executor executor;
    public final TaskCompletionSource completionSource;
    /**
     * Only 0 is distinguished; every other value, including negatives, takes the default branch.
     */
    public final int mode;

    public CallableTaskRunner(Callable callable, Executor executor,
                              TaskCompletionSource source, int mode) {

        this.mode = mode;
        this.callable = callable;
        this.executor = executor;
        this.completionSource = source;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Utils.e(this.callable, this.executor, this.completionSource);
                break;
            }

            default: {
                AsyncQueue.e(this.callable, this.executor, this.completionSource);
                break;
            }
        }
    }
}
