/*
 * Collects unrelated helpers: switchable debug and error logging, path lookups through nested
 * JSONObject values with formatted evaluation errors, and host normalization that parses IPv6 text
 * into bytes and prints it back in compressed form. getDictProperty and reportTypeMismatch both
 * fail through throwDictError, while getDictValue returns a fallback instead of failing.
 * normalizeHost sends hosts containing ':' through parseIpv6 and inetAddressToAscii, and all
 * others through IDN. The listener and transformer overrides do nothing or pass their input
 * through.
 */
package lib.page.core

import android.content.Context
import android.util.Log
import java.math.BigDecimal
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class SdkUtils2() : ClassDeclarationListener, ConstructorDeclarationListener, DecodeResultTransformer {

    /**
     * Each construction with a context creates a fresh random UUID, logs it and writes it to
     * PreferenceStore under the key "appSessionId".
     */
    constructor(context: Context) : this() {
        val sessionId = UUID.randomUUID().toString()
        AppLog.debug("ao1", "AppSession | Created session: " + sessionId)
        PreferenceStore.putString(context, "appSessionId", sessionId)
    }

    companion object {
        /**
         * These switches are plain mutable statics read on every log call: the debug methods need
         * logEnabled and verboseEnabled both set for Logcat, logError needs either errorLogEnabled
         * or verboseEnabled, and consoleEnabled alone controls stdout output.
         */
        @JvmField
        var logEnabled: Boolean = false
        @JvmField
        var verboseEnabled: Boolean = false
        @JvmField
        var errorLogEnabled: Boolean = false
        @JvmField
        var consoleEnabled: Boolean = false

        @JvmField
        val INSTANCE: SdkUtils2 = SdkUtils2()

        @JvmField
        val NO_OWNER: ResumeToken = ResumeToken("NO_OWNER", 1)

        @JvmField
        val SECONDARY_INSTANCE: SdkUtils2 = SdkUtils2()

        @JvmStatic
        fun wrap(s: String, serializer: PageSerializer): NamedSerializer {
            return NamedSerializer(s, SerializerAdapter(serializer))
        }

        @JvmStatic
        fun createDisabled(): SwitchState {
            return SwitchState(false)
        }

        /**
         * Path layout: element 0 is the starting JSONObject and may be null, elements 1 to size-2
         * are keys of nested dicts, and the last element is the key whose value is returned. For
         * [dict, "a", "b"] the loop follows "a" once, then reads "b" from that dict.
         */
        @JvmStatic
        fun getDictProperty(s: String, list: MutableList<in Any>): Any {
            var result: JSONObject? = list.first() as JSONObject?
            val i = 1
            // i2 is the index of the last nested key; with only [dict, "key"] it is 0, so the loop
            // is skipped and the key is read from the first dict directly.
            val i2: Int = list.size - 1 - 1
            if (i <= i2) {
                var i3 = i
                while (true) {
                    val str = list.get(i3) as String
                    // opt gives null for a missing key and the safe cast gives null for a non-dict
                    // value, so neither fails here; the step fails only when result is already
                    // null, and the error then names the current key.
                    if (runCatching { result = result!!.opt(str) as? JSONObject }.isFailure) {
                        throwDictError(
                            s, "Missing property \"" + str + "\" in the dict.", list
                        )
                    }
                    if (i3 == i2) break
                    i3++
                }
            }
            val str2 = list.last() as String
            // get throws for a missing key, and !! throws when no dict was reached; both become a
            // dict error naming the final key.
            val r2 = runCatching { result!!.get(str2) }
            if (r2.isFailure) {
                throwDictError(
                    s, "Missing property \"" + str2 + "\" in the dict.", list
                )
            }
            // Reached only on success, because throwDictError never returns.
            return r2.getOrThrow()
        }

        @JvmStatic
        fun reportTypeMismatch(s: String, list: MutableList<in Any>, type: ExpectedType, obj: Any) {
            // Int, Double and BigDecimal are reported as "Number", JSONObject and JSONArray as
            // "Dict" and "Array", anything else by its simple class name, so a Long shows as
            // "Long" and a String as "String".
            val str = if ((obj) is Int || (obj) is Double || (obj) is BigDecimal) {
                "Number"
            } else if ((obj) is JSONObject == true) {
                "Dict"
            } else if ((obj) is JSONArray == true) {
                "Array"
            } else obj.javaClass.simpleName
            throwDictError(
                s,
                "Incorrect value type: expected " + type.typeName + ", got " + str + ".",
                list
            )
        }

        @JvmStatic
        fun logDebug(s: String?) {
            if (logEnabled && verboseEnabled) {
                Log.d("MobonSDK", "######## > " + s)
            }
            if (consoleEnabled) {
                System.out.println("######## > " + s)
            }
        }

        @JvmStatic
        fun logDebugPair(s: String?, s2: String?) {
            if (logEnabled && verboseEnabled) {
                Log.d("MobonSDK", "######## > " + s + " : " + s2)
            }
            if (consoleEnabled) {
                System.out.println("######## > " + s + ":" + s2)
            }
        }

        // Parses the IPv6 text in input[pos, limit); a dotted IPv4 tail is accepted. Returns null when malformed.
        @JvmStatic
        fun parseIpv6(input: String, pos: Int, limit: Int): InetAddress? {
            // address receives 16 bytes, two per hex group, high byte first; destIndex is the next
            // byte to write, skipFrom the byte index just after "::" (-1 if none yet), and
            // groupOffset the start of the last group read, kept so an IPv4 tail can be re-read
            // from it.
            val address = ByteArray(16)
            var pos = pos
            var destIndex = 0
            var skipFrom = -1
            var groupOffset = -1

            while (pos < limit) {
                // More input after all 16 bytes are written means too many groups.
                if (destIndex == address.size) {
                    return null
                }

                // A second "::" is rejected. The first advances destIndex by 2, so it always
                // stands for at least one zero group, and records where the compressed gap starts.
                if (pos + 2 <= limit && input.startsWith("::", startIndex = pos)) {
                    if (skipFrom != -1) {
                        return null
                    }
                    pos += 2
                    destIndex += 2
                    skipFrom = destIndex
                    // A trailing "::", as in "1::", ends parsing without reading another group.
                    if (pos == limit) {
                        break
                    }
                } else {
                    // Any group after the first must be preceded by ':', unless a '.' shows that
                    // the digits just read began a dotted IPv4 tail.
                    if (destIndex != 0) {
                        if (input.startsWith(":", startIndex = pos)) {
                            pos++
                        } else if (input.startsWith(".", startIndex = pos)) {
                            if (!ipv4Tail(input, groupOffset, limit, address, destIndex - 2)) {
                                return null
                            }
                            destIndex += 2
                            break
                        } else {
                            return null
                        }
                    }
                }

                groupOffset = pos
                var group = 0
                // Consumes hex digits until a non-hex character or limit; the count is checked
                // afterwards, so "12345" is read fully and then rejected.
                while (pos < limit) {
                    val hexDigit = NetUtil.parseHexDigit(input[pos])
                    if (hexDigit == -1) {
                        break
                    }
                    group = (group shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                address[destIndex++] = ((group ushr 8) and 0xff).toByte()
                address[destIndex++] = (group and 0xff).toByte()
            }

            // Fewer than 16 bytes is valid only with "::": bytes written after skipFrom move to
            // the end and the gap is zero-filled. For "::1", destIndex is 4 and skipFrom 2, so
            // bytes 2 and 3 move to 14 and 15 and bytes 2 to 13 become zero.
            if (destIndex != address.size) {
                if (skipFrom == -1) {
                    return null
                }
                val tailLength = destIndex - skipFrom
                System.arraycopy(address, skipFrom, address, address.size - tailLength, tailLength)
                Arrays.fill(address, skipFrom, skipFrom + 16 - destIndex, 0.toByte())
            }

            return InetAddress.getByAddress(address)
        }

        // Writes a dotted IPv4 suffix into the four bytes starting at addressOffset.
        private fun ipv4Tail(input: String, pos: Int, limit: Int, address: ByteArray, addressOffset: Int): Boolean {
            // pos is the groupOffset from parseIpv6, so reading starts at the first octet's digits
            // and the four bytes land from addressOffset onward.
            var destIndex = addressOffset
            var i = pos
            while (i < limit) {
                if (destIndex == address.size) {
                    return false
                }
                // Octets after the first must each be preceded by a single '.'.
                if (destIndex != addressOffset) {
                    if (input[i] != '.') {
                        return false
                    }
                    i++
                }
                var value = 0
                val octetStart = i
                while (i < limit) {
                    val c = input[i]
                    if (c < '0' || c > '9') {
                        break
                    }
                    // A leading zero followed by more digits, as in "01" or "00", is rejected,
                    // while a lone "0" is accepted.
                    if (value == 0 && octetStart != i) {
                        return false
                    }
                    value = value * 10 + c.code - '0'.code
                    // Checked after each digit, so "256" fails as soon as its third digit is
                    // added.
                    if (value > 255) {
                        return false
                    }
                    i++
                }
                // An empty octet, as in "1..2", fails.
                if (i - octetStart == 0) {
                    return false
                }
                address[destIndex++] = value.toByte()
            }
            // Exactly four octets succeed; "1.2.3" leaves destIndex three past the offset and
            // fails, and a fifth octet fails the same way.
            return destIndex == addressOffset + 4
        }

        @JvmStatic
        fun getDictValue(list: List<Any>, fallback: Any?, dictIsFirst: Boolean): Any? {
            // dictIsFirst selects whether the dict sits at index 0 or 1; the entries after it are
            // keys, the last naming the value. With dictIsFirst false, ["x", dict, "a", "b"]
            // follows "a" and returns the value under "b".
            var index = if (!dictIsFirst) 1 else 0
            var result = list.get(index) as? JSONObject ?: return fallback
            index++
            val lastIndex = list.size - 1
            while (index < lastIndex) {
                // A missing or non-dict intermediate yields fallback, as does a missing final
                // key.
                result = result.optJSONObject(list.get(index) as String) ?: return fallback
                index++
            }
            return result.opt(list.last() as String) ?: fallback
        }

        @JvmStatic
        fun logError(s: String?, e: Exception?) {
            if (errorLogEnabled || verboseEnabled) {
                Log.e("MobonSDK", "### ---------------------------------------------------------------------------------------------")
                // Passing e lets Log.e append its stack trace to the message.
                Log.e("MobonSDK", "### " + s, e)
                Log.e("MobonSDK", "### ---------------------------------------------------------------------------------------------")
            }
            if (consoleEnabled) {
                println("### ---------------------------------------------------------------------------------------------")
                println("### " + s + " : " + e!!.getLocalizedMessage())
                println("### ---------------------------------------------------------------------------------------------")
            }
        }

        // Maps a type name to its numeric code, 0 when the name is unknown.
        @JvmStatic
        fun valueTypeOf(s: String?): Int = when (s) {
            "string" -> 1
            "integer" -> 2
            "boolean" -> 3
            "number" -> 4
            "color" -> 5
            "url" -> 6
            else -> 0
        }

        @JvmStatic
        fun isNullOrEmpty(value: String?): Boolean {
            return if (value == null) true else value == ""
        }

        @JvmStatic
        fun throwDictError(string: String, message: String, path: MutableList<in Any>): Nothing {
            // Builds a call-like text: s, then "<dict>", then each path element after the first
            // formatted by DictArgFormatter, joined with ", " and closed by ")".
            val invalidPath = path.subList(1, path.size).joinToString(
                prefix = "$string(<dict>, ",
                postfix = ")",
                transform = DictArgFormatter,
            )

            // The Nothing return type means this never returns normally, which lets callers such
            // as getDictProperty carry on as if the lookup succeeded.
            EvaluationFailures.throwFailure(invalidPath, message, null)
        }

        @JvmStatic
        fun normalizeHost(host: String): String? {
            // Any colon marks an IPv6 literal, with or without surrounding brackets; a parse
            // failure returns null.
            if (host.contains(":")) {

                val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6(host, 1, host.length - 1)
                } else {
                    parseIpv6(host, 0, host.length)
                }) ?: return null

                val address = inetAddress.address
                if (address.size == 16) {
                    return inetAddressToAscii(address)
                }
                if (address.size == 4) {
                    return inetAddress.hostAddress
                }
                throw AssertionError("Invalid IPv6 address: '" + host + "'")
            }
            try {
                // Lowercasing with Locale.US keeps the result independent of the device locale;
                // IDN.toASCII throws IllegalArgumentException for input it cannot convert, which
                // returns null below.
                val asciiHost = IDN.toASCII(host).lowercase(Locale.US)
                if (asciiHost.isEmpty()) return null
                // Rejects control characters, DEL and anything above ASCII, plus space and any of
                // # % / : ? @ [ \ ].
                if (asciiHost.any { it <= '\u001F' || it >= '\u007F' || " #%/:?@[\\]".indexOf(it) != -1 }) {
                    return null
                }
                return asciiHost
            } catch (exception: IllegalArgumentException) {
                return null
            }
        }

        // Hex groups joined by ':', the longest run of at least two zero groups shortened to "::".
        private fun inetAddressToAscii(address: ByteArray): String {
            var longestRunOffset: Int
            var longestRunLength: Int
            var i = 0

            // First pass finds the longest run of all-zero two-byte groups. Lengths are in bytes,
            // so at least 4 means two or more groups, and the strict comparison keeps the earliest
            // of equally long runs.
            longestRunOffset = -1
            longestRunLength = 0
            while (i < address.size) {

                val currentRunOffset = i
                // Walks consecutive zero groups from i; the i + 2 after this loop then skips the
                // nonzero group that ended the run.
                while (i < 16) {
                    if (address.get(i).toInt() != 0 || address.get(i + 1).toInt() != 0) {
                        break
                    }
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                i = i + 2
            }

            val result = TextBuffer()
            i = 0

            // Second pass: for groups 1, 0, 0, 0, 0, 0, 0, 1 the run is at offset 2 with length
            // 12, so the output is the first group, "::" and the last group.
            while (i < address.size) {
                if (i == longestRunOffset) {
                    // 58 is ':'. This writes the first colon of "::"; the second comes from the
                    // next group's separator, or from the extra write below when the run reaches
                    // the last group.
                    result.writeByte(58)
                    i += longestRunLength
                    if (i == 16) {
                        result.writeByte(58)
                    }
                } else {
                    if (i > 0) {
                        result.writeByte(58)
                    }
                    // Masking each byte with 255 keeps negative bytes from spreading sign bits
                    // into the 16-bit group.
                    val group = ((address.get(i).toInt() and 255) shl 8) or (address.get(i + 1).toInt() and 255)
                    result.writeHex(group)
                    i += 2
                }
            }

            return result.readUtf8()
        }

    }

    override fun transform(result: DecodeResult, options: DecodeOptions): DecodeResult? {
        return result
    }

    override fun recordClass(classDescriptor: ClassDescriptor) {

    }

    override fun onClassDeclared(descriptor: ClassDescriptor) {
    }

    override fun onConstructorDeclared(descriptor: MemberDescriptor) {
    }

    /**
     * Always throws, listing the types found; the declared return type is never produced.
     */
    fun throwIntersectionError(types: LinkedHashSet<KotlinType2>): KotlinType2 {
        throw AssertionError(
            "There should be no intersection type in existing descriptors, but found: "
                    + types.joinToString()
        )
    }
}
