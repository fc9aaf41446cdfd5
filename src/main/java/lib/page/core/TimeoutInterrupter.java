/*
 * Timer that interrupts a given thread after a delay; startTimeout arms it for the calling thread.
 */
package lib.page.core;

public final class TimeoutInterrupter implements Runnable {
    public final Thread thread;
    public final long timeoutMillis;

    public TimeoutInterrupter(Thread thread, long timeoutMillis) {
        this.thread = thread;
        this.timeoutMillis = timeoutMillis;
    }

    public static Thread startTimeout(long timeoutMillis) {
        Thread currentThread = Thread.currentThread();
        // A timeout of 0 or less arms nothing and returns null, so callers must handle a null
        // result.
        if (timeoutMillis <= 0) {
            return null;
        }
        Thread thread = new Thread(new TimeoutInterrupter(currentThread, timeoutMillis), TimeoutInterrupter.class.getSimpleName());
        // A daemon thread, so a pending timer does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    @Override
    public final void run() {
        // Interrupting the returned thread while it sleeps ends it without interrupting the
        // target, which cancels the timeout.
        try {
            Thread.sleep(this.timeoutMillis);
            this.thread.interrupt();
        } catch (InterruptedException unused) {
        }
    }
}
