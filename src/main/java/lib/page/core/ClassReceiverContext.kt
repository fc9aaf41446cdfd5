/*
 * A receiver value for a class context. It carries the receiver type and an optional identifier,
 * and that identifier is returned as its key.
 */
package lib.page.core

internal class ClassReceiverContext(
        val classDescriptor: ClassDescriptor,
        receiverType: KotlinType2,
        val typeMapping: Identifier?
) : ReceiverValue(receiverType, null), KeyedComponent {
    override fun getKey(): Identifier? {
        return typeMapping
    }

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
