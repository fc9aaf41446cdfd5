/*
 * One-shot task that drops an unwanted stream. It skips the given byte count in the buffer, resets
 * the stream with CANCEL, then removes the stream's pending push request under the connection
 * lock.
 */
package lib.page.core

import java.io.IOException

class DiscardStreamTask(
    name: String,
    @JvmField val connection: StreamConnection,
    @JvmField val streamId: Int,
    @JvmField val buffer: DataBuffer,
    @JvmField val byteCount: Int,
    inFinished: Boolean
)  : NamedTask(name, true) {
    override fun runOnce(): Long {
        try {
            buffer.skip(byteCount.toLong())
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL)
            synchronized (connection) { connection.currentPushRequests.remove(streamId) }
            // Both paths return -1L. An IOException from skip or reset skips the removal, so the
            // push request entry stays in the map.
            return -1L
        } catch (ignored: IOException) {
        }
        return -1L
    }
}
