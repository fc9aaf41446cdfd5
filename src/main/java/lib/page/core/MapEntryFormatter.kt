/*
 * Formats one map entry as its key, '=', and the text of its value.
 */
package lib.page.core

object MapEntryFormatter : OneArgFunction<Map.Entry<String, Any>, CharSequence> {
    override fun invoke(it: Map.Entry<String, Any>): CharSequence {
        val key: String = it.key
        val value: Any = it.value
        // Arrays show their elements through contentToString, so IntArray(1, 2) prints as "[1,
        // 2]". This is not deep, so arrays nested inside an Array<*> still print through their own
        // toString.
        val valueToString = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        return ErrorMessages.formatEntry(key, '=', valueToString)
    }
}
