/*
 * Detaches a handler node from its owning job when disposed. dispose reads the job's state in a
 * loop. If this node is the job's only state, it swaps that state for the empty state by
 * compare-and-set. If the state holds a handler list, it marks this node's next link with a
 * removal marker and then repairs the next node's back link. In any other state it does nothing,
 * and it only retries when a compare-and-set loses to a concurrent change.
 */
package lib.page.core

/**
 * Base node for a handler registered on a job.
 */
public abstract class AbstractJob : CompletionHandlerNode(), Disposable, IncompleteState {
    /**
     * Must be set before dispose or toString runs, or lateinit access throws.
     */
    lateinit var job: AwaitProcess

    override val isActive: Boolean
        get() = true

    override val handlers: HandlerList?
        get() = null

    public override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.currentState()
            if (state !is AbstractJob) {
                if (state is IncompleteState && state.handlers != null) {
                    // unlink this node from the handler list
                    while (true) {
                        val next = nextRef()
                        // A marker here means this node was already unlinked, so nothing is left
                        // to do.
                        if (next is RemovedMarker) {
                            next.node
                            return
                        }
                        if (next === this) return
                        next as ListNode
                        // A marker already cached on next is reused, so repeated removals share
                        // one object.
                        var removed = ListNode.REMOVED_REF.get(next) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(next)
                            ListNode.REMOVED_REF.lazySet(next, removed)
                        }
                        var unlinked = false
                        while (true) {
                            if (ListNode.NEXT.compareAndSet(this, next, removed)) {
                                unlinked = true
                                break
                            }
                            // If next changed underneath, the inner loop is left and the removal
                            // restarts with the fresh next.
                            if (ListNode.NEXT.get(this) !== next) break
                        }
                        if (unlinked) {
                            next.fixPrevious()
                            return
                        }
                    }
                }
                return
            }
            if (state !== this) return
            // still the job's only state: replace it with the empty state
            val emptyState = Preconditions.EMPTY_STATE
            while (true) {
                if (AwaitProcess.STATE.compareAndSet(owner, state, emptyState)) return
                // If the state changed to something else, the outer loop re-reads it and decides
                // again.
                if (AwaitProcess.STATE.get(owner) !== state) break
            }
        }
    }

    public override fun toString(): String =
        "${javaClass.simpleName}@${DebugNames.addressOf(this)}[job@${DebugNames.addressOf(job)}]"
}
