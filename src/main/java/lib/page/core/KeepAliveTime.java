/*
 * Holds a positive keepalive time in nanoseconds in an atomic long, with a fixed name label and a
 * shared logger.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTime
{
    public static final Logger logger = Logger.getLogger(KeepAliveTime.class.getName());
    /**
     * AtomicLong lets several threads read and replace the value without locking.
     */
    public final AtomicLong value = new AtomicLong();
    public final String name;
    
    public KeepAliveTime(final long n) {
        // Zero or a negative value throws IllegalArgumentException before any field is set.
        Preconditions.checkArgument(n > 0L, "value must be positive");
        this.name = "keepalive time nanos";
        this.value.set(n);
    }
    
    public final class min
    {
        public final long value;
        
        public min(final long value) {
            this.value = value;
        }
    }
}
