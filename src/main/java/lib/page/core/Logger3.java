/*
 * Static debug and warning helpers forward to the singleton's logger and do nothing until a
 * delegate is set.
 */
package lib.page.core;

public final class Logger3 {
    public static final Logger3 INSTANCE = new Logger3();
    public Logger delegate;

    public static void logDebug(String message, Object... args) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        Logger logger = INSTANCE.delegate;
        if (logger != null) {
            logger.d(message, args);
        }
    }

    public static void logWarning(String message, Object... args) {
        Logger logger = INSTANCE.delegate;
        if (logger != null) {
            logger.w(message, args);
        }
    }
}
