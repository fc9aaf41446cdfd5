/*
 * Turns a send target into a flow collector by passing each emitted value to the target's send
 * method.
 */
package lib.page.core

public class ChannelEmitter<T>(
    channel: SendTarget<in T>
)  : FlowCollector<T> {
    @JvmField
    val intermediateValidator: SendTarget<in T> = channel

    override suspend fun emit(value: T) {
        intermediateValidator.send(value)
    }
}
