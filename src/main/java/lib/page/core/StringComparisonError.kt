/*
 * AssertionError whose message formats the expected and actual strings into the given message,
 * shortened around their first difference. The getter finds the common prefix and suffix, stores
 * their lengths on a DiffCompactor, and abbreviate puts each string's differing middle in
 * brackets. Up to 20 characters of context around the brackets are taken from the expected string,
 * with an ellipsis where more is cut.
 */
package lib.page.core

class StringComparisonError(
    message: String?,
    private val expected: String,
    private val actual: String,
) : AssertionError(message) {

    override val message: String
        get() {
            val compactor = DiffCompactor(expected, actual)

            val message = super.message
            if (expected == null || actual == null || expected == actual) {
                return java.lang.String.format(message, expected, actual)
            }

            var end = expected.length - 1
            var endActual = actual.length - 1
            var start = 0
            while (start < Math.min(expected.length, actual.length)) {
                if (expected[start] != actual[start]) break
                start++
            }
            while (endActual >= start && end >= start && expected[end] == actual[endActual]) {
                --end
                --endActual
            }
            // For example, expected "abcde" and actual "abXde" give a prefix of 2 and a suffix of
            // 3, formatted as ab[c]de and ab[X]de.
            compactor.prefixLength = start
            // This is one more than the shared suffix length, and the +1 in abbreviate's indexes
            // offsets it.
            compactor.suffixLength = expected.length - end
            return java.lang.String.format(message, compactor.abbreviate(expected), compactor.abbreviate(actual))
        }

    class DiffCompactor(private val original: String?, actual: String?) {
        var prefixLength: Int = 0
        var suffixLength: Int = 0

        fun abbreviate(str: String): String {
            val value = "[${str.substring(prefixLength, str.length - suffixLength + 1)}]"

            var result = value
            if (prefixLength > 0) {
                result = "${if (prefixLength > 20) "..." else ""}${original!!.substring(Math.max(0, prefixLength - 20), prefixLength)}$result"
            }
            if (suffixLength > 0) {
                result += "${original!!.substring(original.length - suffixLength + 1, Math.min(original.length - suffixLength + 1 + 20, original.length))}${if (original.length - suffixLength + 1 < original.length - 20) "..." else ""}"
            }
            return result
        }
    }
}
