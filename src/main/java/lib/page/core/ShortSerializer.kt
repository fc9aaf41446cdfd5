/*
 * Serializes Short values by calling the encoder's and decoder's short primitives directly, and
 * describes them as the primitive kotlin.Short.
 */
package lib.page.core

object ShortSerializer : PageSerializer<Short> {
    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor(
            "kotlin.Short",
            Primitives.SHORT
        )

    override fun deserialize(decoder: Decoder): Short {
        return decoder.decodeShort()
    }

    override fun serialize(encoder: Encoder, value: Short) {
        encoder.encodeShort(value)
    }

}
