/*
 * Serializer for plain strings that describes itself as the kotlin.String primitive and reads or
 * writes the value directly through the decoder or encoder.
 */
package lib.page.core

object StringSerializer : PageSerializer<String> {
    private val STRING_DESCRIPTOR =
        PrimitiveTypeDescriptor("kotlin.String", PrimitiveTypeKind.STRING)

    override val descriptor: SerialTypeDescriptor
        get() = STRING_DESCRIPTOR

    override fun deserialize(decoder: ValueDecoder): String {
        return decoder.decodeString()
    }

    override fun serialize(encoder: ValueEncoder, value: String) {
        encoder.encodeString(value)
    }
}
