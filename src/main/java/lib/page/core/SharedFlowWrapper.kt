/*
 * A shared flow over a source that wraps each collector with transform before subscribing it.
 */
package lib.page.core

public class SharedFlowWrapper<T>(
    source: MutableSharedFlowContract<T>,
    transform: Function2<FlowCollector<T>, Continuation<Unit>, Any?>,
) : SharedFlowContract<T> {
    @JvmField
    val source: SharedFlowContract<T> = source

    @JvmField
    val transform: Function2<FlowCollector<T>, Continuation<Unit>, Any?> = transform

    // Collecting a shared flow never completes normally
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Nothing as the return type means this call cannot return normally, so collection ends
        // only by an exception.
        source.collect(SubscribedCollector(collector, transform))
    }
}
