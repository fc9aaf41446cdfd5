/*
 * Decodes a JSON object as a map by presenting each entry as two consecutive elements, key then
 * value. decodeElementIndex walks 0 to 2n-1, getElementName maps index i to keys[i/2], and
 * elementForTag wraps that name on even steps or looks up its value on odd ones. Example:
 * {"a":1,"b":2} gives indices 0 to 3 with names a, a, b, b.
 */
package lib.page.core

class JsonMapDecoder(json: JsonCodec, jsonObject: JsonObjectValue) : TreeJsonDecoder(json, jsonObject) {
    private val jsonObject: JsonObjectValue = jsonObject

    private val keys: MutableList<String>
    private val elementCount: Int
    private var currentIndex = -1

    init {
        this.keys = jsonObject.keys.toMutableList()
        this.elementCount = keys.size * 2
    }

    // even indices decode the key itself, odd indices decode the value stored under it
    override fun elementForTag(tag: String): KeysetSerializable {
        return if (currentIndex % 2 == 0) {
            JsonPrimitiveFactory.of(tag)
        } else {
            MapUtils.getValue(tag, jsonObject)
        }
    }

    override fun currentElement(): KeysetSerializable {
        return jsonObject
    }

    override fun getJsonObject(): JsonObjectValue {
        return jsonObject
    }

    override fun endStructure(descriptor: SerialDescriptor): Unit {
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // Returns -1 once all elements are used, which happens on the first call for an empty
        // object.
        return if (currentIndex < elementCount - 1) ++currentIndex else -1
    }

    override fun getElementName(descriptor: SerialDescriptor, index: Int): String {
        return keys[index / 2]
    }
}
