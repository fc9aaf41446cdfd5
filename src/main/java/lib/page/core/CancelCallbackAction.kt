/*
 * Called with an optional cause, which it ignores, it removes the stored runnable from the
 * dispatcher's handler queue.
 */
package lib.page.core

public class CancelCallbackAction(
    dispatcher: HandlerDispatcher,
    callback: ResumeRunnable
) : (Throwable?) -> Unit {
    @JvmField
    val dispatcher: HandlerDispatcher = dispatcher

    @JvmField
    val callback: Runnable = callback

    override fun invoke(cause: Throwable?) {
        dispatcher.handler.removeCallbacks(callback)
    }
}
