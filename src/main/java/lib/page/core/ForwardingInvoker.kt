/*
 * Function wrapper that passes each type it receives straight to the consumer's accept.
 */
package lib.page.core

public class ForwardingInvoker(
    @JvmField val consumer: TypeConsumer
) : (KotlinType2) -> Unit {
    override fun invoke(type: KotlinType2) {
        consumer.accept(type)
    }
}
