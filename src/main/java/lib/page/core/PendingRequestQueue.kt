/*
 * Wraps a concurrent FIFO queue of RequestKey-to-RequestValue maps, usable from any thread.
 */
package lib.page.core

import androidx.annotation.AnyThread
import java.util.concurrent.ConcurrentLinkedQueue

typealias PendingRequests = Map<RequestKey, RequestValue>

@AnyThread
class PendingRequestQueue {
    val queue = ConcurrentLinkedQueue<PendingRequests>()
}
