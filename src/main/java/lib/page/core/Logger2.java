/*
 * Defines a logging contract with plain and throwable variants. The console implementation
 * prefixes each message with its level in brackets and prints a throwable's stack trace after the
 * message.
 */
package lib.page.core;

import java.util.logging.Level;

public interface Logger2 {
    void log(Level level, String str);

    void logThrowable(Level level, String str, Throwable th);

    public final class ConsoleLogger implements Logger2 {
        @Override // lib.page.core.Logger2
        public final void log(Level level, String str) {
            System.out.println("[" + level + "] " + str);
        }

        @Override // lib.page.core.Logger2
        public final void logThrowable(Level level, String str, Throwable th) {
            System.out.println("[" + level + "] " + str);
            th.printStackTrace(System.out);
        }
    }
}
