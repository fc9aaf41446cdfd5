/*
 * Serializes a JsonObject as a map from String keys to JsonElement values and hands both
 * directions to a MapSerializer. On decode, the resulting map is wrapped in a new JsonObject. The
 * descriptor keeps the JsonObject serial name but forwards every structural query to a map-like
 * descriptor.
 */
package lib.page.core

object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun serialize(encoder: Encoder, value: JsonObject) {
        encoder.asJsonEncoder()
        MapSerializer(StringSerializer, JsonElementSerializer).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): JsonObject {
        val kSerializer = MapSerializer(StringSerializer, JsonElementSerializer)
        decoder.asJsonDecoder()
        return JsonObject(kSerializer.deserialize(decoder))
    }


    private object JsonObjectDescriptor : SerialDescriptor {
        const val SERIAL_NAME: String = "kotlinx.serialization.json.JsonObject"
        /**
         * delegate is declared before elementsCount because that property reads it once during
         * object initialisation. kind, by contrast, is read from delegate on every access.
         */
        private val delegate: SerialDescriptor =
            MapLikeDescriptor(StringSerializer.descriptor, JsonElementSerializer.descriptor)

        override val serialName: String = SERIAL_NAME
        override val kind: SerialKind get() = delegate.kind
        override val elementsCount: Int = delegate.elementsCount
        override fun getElementName(index: Int): String = delegate.getElementName(index)
        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
        override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
        override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
        override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)
    }
}
