/*
 * Runnable that resumes the listener for the request undispatched, with Unit.
 */
package lib.page.core

class ListenerTask(
    private val listener: SelectClause,
    private val request: ListenerRequest
) :
    Runnable {
    override fun run() {
        listener.resumeUndispatched(request, Unit)
    }
}
