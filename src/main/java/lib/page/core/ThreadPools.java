/*
 * Builds fixed-size thread pools whose threads are named and given a priority by
 * NamedThreadFactory. create uses poolSize for both core and maximum size with zero keep-alive.
 * queueType 2 selects AlternativeTaskQueue, and any other value selects an unbounded
 * LinkedBlockingQueue.
 */
package lib.page.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Shared by every factory, so each new factory takes the next pool number, while
         * threadNumber counts per factory. For example, the first factory built with "uil-pool-"
         * names its threads uil-pool-1-thread-1, uil-pool-1-thread-2 and so on.
         */
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        /**
         * The thread group is taken from the thread that constructs the factory, not the one that
         * later asks for threads.
         */
        public final ThreadGroup group = Thread.currentThread().getThreadGroup();
        public final String namePrefix;
        public final int priority;
        public final AtomicInteger threadNumber;

        public NamedThreadFactory(int priority, String prefix) {
            this.threadNumber = new AtomicInteger(1);
            this.priority = priority;
            StringBuilder newStringBuilder = StringBuilders.newStringBuilder(prefix);
            newStringBuilder.append(poolNumber.getAndIncrement());
            newStringBuilder.append("-thread-");
            this.namePrefix = newStringBuilder.toString();
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // A stack size of 0 lets the platform choose.
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
            // New threads inherit daemon status from their creator, so it is reset to non-daemon.
            // setPriority throws IllegalArgumentException for a value outside the Thread priority
            // range.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            thread.setPriority(this.priority);
            return thread;
        }
    }

    public static ThreadPoolExecutor create(int poolSize, int threadPriority, int queueType) {
        BlockingQueue queue = queueType == 2 ? new AlternativeTaskQueue() : new LinkedBlockingQueue();
        return new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, queue, new NamedThreadFactory(threadPriority, "uil-pool-"));
    }
}
