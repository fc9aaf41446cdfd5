/*
 * Produces growing retry delays in nanoseconds: each nextDelay call returns the current delay with
 * up to 20% random jitter either way, then multiplies the stored delay by 1.6, capped at two
 * minutes.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class ExponentialBackoff implements Backoff {
    public final Random random;
    public final long maxDelay;
    public final double multiplier;
    public final double jitter;
    public long currentDelay;

    public ExponentialBackoff() {
        this.random = new Random();
        long minDelay = TimeUnit.SECONDS.toNanos(1L);
        this.maxDelay = TimeUnit.MINUTES.toNanos(2L);
        this.multiplier = 1.6;
        this.jitter = 0.2;
        this.currentDelay = minDelay;
    }

    public final long nextDelay() {
        long t = this.currentDelay;
        // First call: t is 1 s, the stored delay becomes 1.6 s and the result falls in [0.8 s, 1.2
        // s); once capped, results stay within 2 min ± 24 s.
        this.currentDelay = Math.min((long)((double)t * this.multiplier), this.maxDelay);
        // Random offset within +/- jitter of the current delay
        double range = this.jitter * (double)t;
        double min = -range;
        double max = range;
        Preconditions.checkArgument(max >= min);
        return t + (long)(this.random.nextDouble() * (max - min) + min);
    }

    public static final class Provider implements Backoff.Provider {}
}
