/*
 * Keeps the current ScopedContext per thread in a ThreadLocal. ROOT is stored as null, and
 * current() maps an empty slot back to ROOT. attach returns the previous context, which the caller
 * later passes to detach as toRestore.
 */
package lib.page.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ThreadLocalContextStorage extends ScopedContext.ContextStorage {
    public static final Logger LOGGER = Logger.getLogger(ThreadLocalContextStorage.class.getName());
    public static final ThreadLocal<ScopedContext> CURRENT = new ThreadLocal<>();

    @Override
    public final void detach(final ScopedContext toDetach, final ScopedContext toRestore) {
        // A mismatch is only logged with a stack trace; the restore below still happens, so
        // unbalanced calls do not throw.
        if (current() != toDetach) {
            LOGGER.log(Level.SEVERE, "Context was not attached when detaching", (Throwable) new Throwable().fillInStackTrace());
        }
        if (toRestore != ScopedContext.ROOT) {
            CURRENT.set(toRestore);
        } else {
            CURRENT.set(null);
        }
    }

    @Override
    public final ScopedContext current() {
        final ScopedContext m = CURRENT.get();
        return (m == null) ? ScopedContext.ROOT : m;
    }

    @Override
    public final ScopedContext attach(final ScopedContext newContext) {
        final ScopedContext previous = current();
        CURRENT.set(newContext);
        return previous;
    }
}
