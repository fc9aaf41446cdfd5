/*
 * Uncaught-exception handler that drives a BaseExceptionHandler. It records the throwable being
 * handled and lets each chained TBLExceptionHandler that claims it handle it. Depending on
 * isEnabled(), it then passes the throwable to the handler installed before or ends the process.
 */
package lib.page.core;

import com.taboola.android.global_components.gueh.TBLExceptionHandler;
import com.taboola.android.global_components.gueh.TBLGlobalUncaughtExceptionHandler;

public final class TaboolaUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final BaseExceptionHandler taboolaExceptionHandler;

    public TaboolaUncaughtHandler(BaseExceptionHandler taboolaExceptionHandler) {
        this.taboolaExceptionHandler = taboolaExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        BaseExceptionHandler handler = this.taboolaExceptionHandler;
        // A null throwable skips every check and goes straight to the prior handler.
        if (throwable == null) {
            handler.priorHandler.uncaughtException(thread, throwable);
            return;
        }

        // Stop when the same error comes back to this handler, to avoid a loop
        if (TBLGlobalUncaughtExceptionHandler.a(throwable, handler.currentThrowable)) {
            Logger6.log(BaseExceptionHandler.getLogTag(),
                    "taboolaExceptionHandler | GUEH.start() found current handler to be GUEH, avoiding looping error.");
            System.exit(0);
        }

        // Recorded before the chained handlers run, so a throwable that re-enters this method
        // while they work is caught by the loop check above.
        handler.currentThrowable = throwable;

        for (TBLExceptionHandler chained : handler.chainedHandlers) {
            if (chained.isHandling(throwable)) {
                chained.handle(throwable);
            }
        }
        if (handler.isEnabled()) {
            Logger6.log(BaseExceptionHandler.getTrackingTag(),
                    "Returning the following exception to prior exception handler: " + throwable.getLocalizedMessage());
            handler.priorHandler.uncaughtException(thread, throwable);
        } else {
            System.exit(0);
        }
    }
}
