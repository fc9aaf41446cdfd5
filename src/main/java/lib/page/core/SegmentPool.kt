package lib.page.core

import java.util.concurrent.atomic.AtomicReference

/**
 * Lock-free per-bucket stacks of reusable segments.
 */
object SegmentPool {
    
    @JvmField
    val EMPTY_SEGMENT = Segment(ByteArray(0), 0, 0, false)

    
    /**
     * The number of buckets, a power of two.
     */
    @JvmField
    val LOCK_MASK: Int

    @JvmField
    val buckets: Array<AtomicReference<Segment?>>

    
    @JvmStatic
    fun recycle(segment: Segment) {
        // Only unlinked segments may be pooled. Shared segments are never pooled.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.

        val segmentPool = buckets[lockIndex()]

        // EMPTY_SEGMENT serves as a lock marker. Swapping it in claims the bucket, and callers
        // give up rather than wait.
        val oldFirst = segmentPool.getAndSet(EMPTY_SEGMENT)
        if (oldFirst === EMPTY_SEGMENT) {
            return // The bucket is in use by another thread.
        }
        // The head's limit records the bucket's total size. Each recycled segment adds 8192, so a
        // bucket caps at 8 segments, or 65536 bytes.
        val firstByteCount = oldFirst?.limit ?: 0
        if (firstByteCount >= 65536) {
            segmentPool.set(oldFirst) // Pool is full.
            return
        }

        segment.next = oldFirst
        segment.pos = 0
        segment.limit = firstByteCount + 8192
        segmentPool.set(segment)
    }

    
    @JvmStatic
    fun take(): Segment {
        val segmentPool = buckets[lockIndex()]
        val first = segmentPool.getAndSet(EMPTY_SEGMENT)
        // The bucket is claimed elsewhere, so a fresh segment is allocated.
        if (first === EMPTY_SEGMENT) return Segment() // The bucket is in use by another thread. Don't pull from that segment.
        if (first == null) {
            segmentPool.set(null)
            return Segment()
        }

        segmentPool.set(first.next)
        first.next = null
        // Cleared because limit held the pool total while the segment was pooled.
        first.limit = 0
        return first
    }

    private fun lockIndex(): Int {
        // LOCK_MASK is the bucket count, a power of two, so LOCK_MASK - 1 masks the thread id.
        // With 4 buckets, thread 13 maps to 13 & 3 = 1.
        return (Thread.currentThread().id and (LOCK_MASK - 1).toLong()).toInt()
    }

    init {
        // Create a pool with enough buckets to correspond to the current core count. Steady state
        // allocates and releases from a single bucket. Using a pool with as many buckets maximizes the
        // probability of an allocating thread choosing a different bucket than a releasing thread.
        LOCK_MASK = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
        buckets = Array(LOCK_MASK) { AtomicReference<Segment?>() }
    }
}
