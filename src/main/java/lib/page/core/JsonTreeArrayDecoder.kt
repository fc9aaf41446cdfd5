package lib.page.core

/**
 * 현재 [element]가 JSON 배열인 JsonElement (구체적으로는 JsonArray) 안쪽의 배열 성분을 Decoding하는 JsonTreeDecoder
 * Input element must be [JsonArray].
 */
class JsonTreeArrayDecoder(json: JsonCodec, private val array: JsonArray) :
    AbstractJsonTreeDecoder(json) {
    private val size = array.size
    private var currentIndex = -1
    /**
     * Tags are element indices written as strings, so "2" reads the third element.
     */
    override fun elementForTag(tag: String): JsonElement {
        val index = tag.toInt()
        return array.content[index]
    }

    override fun getTagAt(descriptor: SerialDescriptor, index: Int): String = index.toString()

    /**
     * Returns the next index from 0 up to size - 1, then -1 to end decoding. A three-element array
     * yields 0, 1, 2, then -1.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        var index = currentIndex
        while (index++ < size - 1) {
            currentIndex = index
            return currentIndex
        }
        return -1
    }

    override fun currentElement(): JsonElement = array
}
