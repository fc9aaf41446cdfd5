/*
 * Runs work on one scheduled thread per scheduler instance. The constructor builds a one-thread
 * pool from a named thread factory and publishes it through an atomic reference. Direct scheduling
 * and every worker read that same executor, so all work from one instance shares a single thread.
 * Rejected submissions are reported through SchedulerHooks and answered with EmptyDisposable
 * instead of an exception.
 */
package lib.page.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {

    public static final ScheduledExecutorService UNUSED_POOL;

    static {
        UNUSED_POOL = Executors.newScheduledThreadPool(0);
        UNUSED_POOL.shutdown();
    }

    public static final NamedThreadFactory SINGLE_THREAD_FACTORY;

    static {
        // Reads the rx2.single-priority system property, defaulting to NORM_PRIORITY (5), and
        // clamps it to 1..10; for example, 15 becomes min(10, 15) = 10 and 0 becomes max(1, 0) =
        // 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));
        SINGLE_THREAD_FACTORY = new NamedThreadFactory("RxSingleScheduler", priority, true);
    }

    public final AtomicReference<ScheduledExecutorService> executor;

    public SingleScheduler() {
        executor = new AtomicReference<ScheduledExecutorService>();
        ScheduledExecutorService s = Executors.newScheduledThreadPool(1, SINGLE_THREAD_FACTORY);
        // Register the pool with the shared registry when that is enabled
        if (SchedulerPools.purgeEnabled && s instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) s;
            SchedulerPools.pools.put(poolExecutor, s);
        }
        // lazySet publishes the executor, and createWorker and the schedule methods later read
        // this one instance through get.
        executor.lazySet(s);
    }

    @Override
    public final Scheduler.Worker createWorker() {
        // Each worker shares the scheduler's executor but keeps its own task set, so disposing a
        // worker affects only the tasks it added.
        return new SingleWorker(executor.get());
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, TimeUnit unit) {
        SchedulerHooks.onSchedule(run);
        // The wrapper keeps the task's Future through setFuture before it is returned as the
        // disposable.
        ScheduledDirectTask task = new ScheduledDirectTask(run);
        try {
            Future<?> f = executor.get().submit(task);
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            SchedulerHooks.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final Disposable schedulePeriodicDirect(IntervalSource.IntervalTask run, long initialDelay, long period, TimeUnit unit) {
        // A non-positive period cannot go to scheduleAtFixedRate, which throws
        // IllegalArgumentException for period <= 0, so an InstantPeriodicTask is given the
        // executor instead.
        if (period <= 0) {
            ScheduledExecutorService exec = executor.get();
            InstantPeriodicTask periodicWrapper = new InstantPeriodicTask(run, exec);
            try {
                Future<?> f;
                // For example, initialDelay 0 submits at once, while initialDelay 50 with
                // MILLISECONDS schedules the first run 50 ms later.
                if (initialDelay <= 0) {
                    f = exec.submit(periodicWrapper);
                } else {
                    f = exec.schedule(periodicWrapper, initialDelay, unit);
                }
                periodicWrapper.setFuture(f);
                return periodicWrapper;
            } catch (RejectedExecutionException ex) {
                SchedulerHooks.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        ScheduledPeriodicTask periodicTask = new ScheduledPeriodicTask(run);
        try {
            // Fixed-rate runs start after initialDelay and repeat every period; a delay of 0 and a
            // period of 100 ms give runs at 0, 100 and 200 ms, and so on.
            Future<?> f = executor.get().scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(f);
            return periodicTask;
        } catch (RejectedExecutionException ex) {
            SchedulerHooks.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    /**
     * Schedules work onto the shared executor and tracks its own tasks in a CompositeDisposable;
     * disposed is volatile so a dispose on one thread is seen by schedule calls on another.
     */
    public static final class SingleWorker extends Scheduler.Worker {
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;

        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable(0);
        }


        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // After dispose, each new request gets EmptyDisposable and never reaches the executor.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            SchedulerHooks.onSchedule(run);
            ScheduledTask sr = new ScheduledTask(run, tasks);
            // The task joins the set before submission so that a dispose racing with this call
            // still reaches it.
            tasks.add(sr);

            try {
                Future<?> f;
                // A delay of zero or less submits the task at once; a positive delay schedules it.
                if (delay <= 0) {
                    f = executor.submit((Callable<Object>)sr);
                } else {
                    f = executor.schedule((Callable<Object>)sr, delay, unit);
                }
                sr.setFuture(f);
                return sr;
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so later schedule calls return
                // EmptyDisposable immediately.
                dispose();
                SchedulerHooks.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }


        @Override
        public final void dispose() {
            // The flag check makes dispose idempotent, so tasks.dispose runs only on the first
            // call.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

    }
}
