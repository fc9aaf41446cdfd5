/*
 * Descriptor-building callback that adds one element per serial name of the sealed serializer,
 * using the descriptor of the serializer mapped to that name.
 */
package lib.page.core

public class SerialDescriptorBuilder(
    @JvmField val serializer: SealedSerializer<Any>
) : (ClassDescriptorBuilder) -> Unit {
    override fun invoke(build: ClassDescriptorBuilder) {
        for (element in serializer.serialNameToSerializer) {
            ClassDescriptorBuilder.addElement(build, element.key, element.value.descriptor)
        }
    }
}
