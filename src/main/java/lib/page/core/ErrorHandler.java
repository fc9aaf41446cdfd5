/*
 * Error sink contract with one shared default instance; reportError simply forwards to
 * handleError.
 */
package lib.page.core;

import androidx.annotation.NonNull;

public interface ErrorHandler {
    public static final DefaultErrorHandler handler = new DefaultErrorHandler();

    void handleError(@NonNull Exception exc);

    default void reportError(@NonNull Exception e) {
        handleError(e);
    }
}
