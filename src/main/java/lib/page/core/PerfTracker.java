/*
 * Records elapsed time and memory growth as strings in the metrics map, each measured against a
 * baseline held on the instance.
 */
package lib.page.core;

import android.app.ActivityManager;
import android.content.Context;

import java.util.HashMap;

public final class PerfTracker {
    public static final long START_NANOS = System.nanoTime();
    public long baseAvailMemory;
    public long baseUsedMemory;
    public final HashMap<String, String> metrics = new HashMap();
    public ActivityLifecycleTracker perfListener;
    public static PerfTracker sInstance;
    public long startNanos;

    /**
     * Stores three values under caller-supplied keys: milliseconds since startNanos, JVM heap in
     * use minus baseUsedMemory, and device memory in use (totalMem minus availMem) minus
     * baseAvailMemory. Existing entries under the same keys are overwritten.
     */
    public static void recordSnapshot(PerfTracker tracker, Context context, String prefix, String usedMemoryKey, String systemMemoryKey) {
        // Throws NullPointerException here when tracker is null, before any measurement is taken.
        tracker.getClass();
        // The division is done in double and then truncated, so an elapsed time of 2,500,000 ns is
        // stored as 2.
        long mtl = (long) ((double) (System.nanoTime() - tracker.startNanos) / 1000000.0D);
        Runtime runtime = Runtime.getRuntime();
        long mul = tracker.baseUsedMemory;
        long total = runtime.totalMemory() - runtime.freeMemory() - mul;
        // A drop below the baseline is clamped to zero; for example, 40 MB in use against a 50 MB
        // baseline stores 0.
        if (total < 0L) {
            total = 0L;
        }

        ActivityManager.MemoryInfo mi = MemoryInfoUtils.getMemoryInfo(context);
        long mal = tracker.baseAvailMemory;
        long availMem = mi.totalMem - mi.availMem - mal;
        if (availMem < 0L) {
            availMem = 0L;
        }

        tracker.metrics.put(prefix, Long.toString(mtl));
        tracker.metrics.put(usedMemoryKey, Long.toString(total));
        tracker.metrics.put(systemMemoryKey, Long.toString(availMem));
    }
}
