/*
 * Adapts a blocking InputStream to an okio Source. Each read copies into the free space of the
 * sink's tail segment and moves the sink's counters forward. The timeout is checked once before
 * each read and not while the read blocks.
 */
package lib.page.core

import okio.Source

import java.io.IOException
import java.io.InputStream

private class InputStreamSource(
    private val input: InputStream,
    private val timeout: Timeout,
) : Source {
    override fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long {
        // A zero count returns before validation. A negative count throws
        // IllegalArgumentException.
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // A segment holds at most 8192 bytes.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            // The count is capped by the free space in the tail segment. For example, with
            // tail.limit at 8000 and byteCount at 1000, at most 192 bytes are read.
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream, a tail segment that was allocated but received no bytes is
                // taken off the sink and recycled.
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            // The segment limit and the sink size must grow together, or the buffer's size would
            // not match its segments.
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only AssertionErrors that isGetsocknameFailure matches become IOException; all
            // others are rethrown unchanged.
            if (e.isGetsocknameFailure()) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
