/*
 * Gathers general helpers in a companion object, alongside an instance that implements several
 * callback, handle and transcoder interfaces. Logging goes through one method gated by two
 * volatile flags, and the warn, error and debug shortcuts all pass their arguments to it. Sink and
 * source factories wrap Java file streams, socket streams and input streams with timeout objects.
 * Two collection-to-array helpers follow the size reported by the collection but trust its
 * iterator for the real element count. The instance methods mostly do nothing, except that a
 * success notice starts the callback and transcode copies a GIF decoder's bytes.
 */
package lib.page.core

import android.util.Log
import java.io.CharConversionException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import okio.Source

/**
 * Some utils for general purpose.
 */
class CoreUtils() : ResultListener, ClosableHandle, RefCountHandle, CountingHandle,
    ResourceTranscoder<GifDrawable, ByteArray> {

    constructor(templateContainer: TemplateContainer, internalLogger: InternalLogger) : this()

    /**
     * A success notice starts the given callback by calling onStart, while a failure notice below
     * is ignored.
     */
    override fun onSuccess(ct: LifecycleCallback) {
        ct.onStart()
    }

    override fun onFailure(ct: LifecycleCallback) {
    }

    /**
     * Copies the data of the drawable's decoder into a byte resource.
     */
    override fun transcode(nx: Resource<GifDrawable>, pf: Options): Resource<ByteArray>? {
        // The bytes come from the data buffer held by the GIF decoder of the drawable's frame
        // loader, and they are returned wrapped in a BytesResource.
        val bufferedOkioImageResponse = nx.get()
        val byteBuffer = bufferedOkioImageResponse.state.frameLoader.gifDecoder.data.asReadOnlyBuffer()
        val safeArray = if (!byteBuffer.isReadOnly && byteBuffer.hasArray()) {
            ByteBufferUtils.SafeArray(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
        } else {
            null
        }
        val d: ByteArray
        // The backing array is used as is only when it exactly covers the buffer
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            d = byteBuffer.array()
        } else {
            // Copies every byte from index 0 up to the limit through a separate read-only view, so
            // the position of byteBuffer is not moved; a limit of 100 gives a 100-byte array.
            val readOnlyBuffer = byteBuffer.asReadOnlyBuffer()
            d = ByteArray(readOnlyBuffer.limit())
            readOnlyBuffer.position(0)
            readOnlyBuffer[d]
        }
        return BytesResource(d)
    }

    override fun close() {
    }

    override fun decrement() {
    }

    override fun increment() {
    }

    companion object {
        /**
         * Both flags are volatile, so a toggle on one thread is seen by log calls on other
         * threads; loggingEnabled gates every log call, and debugEnabled also gates logDebug.
         */
        @JvmField
        @Volatile
        var loggingEnabled = true

        @JvmField
        @Volatile
        var debugEnabled = false

        /** An empty array instance to avoid unnecessary memory allocations.  */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOf()

        @JvmField
        val REMOVED_TASK: ResumeToken = ResumeToken("REMOVED_TASK", 1)

        @JvmField
        val CLOSED_EMPTY: ResumeToken = ResumeToken("CLOSED_EMPTY", 1)

        /**
         * Always throws a [CharConversionException] for the given UCS-4 endianness.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun throwUnsupportedEndianness(endianess: String) {
            throw CharConversionException("Unsupported UCS-4 endianness ($endianess) detected")
        }

        /**
         * Builds the final text from an optional format, its arguments and an optional throwable,
         * then prints it at the given priority under the fixed tag "tb5".
         */
        @JvmStatic
        fun log(
            priority: Int,
            t: Throwable?,
            text: String?,
            vararg args: Any?
        ) {
            if (!loggingEnabled) return
            var emitText = text
            if (args.isNotEmpty()) {
                // Formatting runs only when arguments are given, so "id %d" with 5 becomes "id 5".
                // A null text with arguments throws NullPointerException at the non-null
                // assertion.
                emitText = String.format(text!!, *args)
            }
            if (t != null) {
                if (emitText == null) {
                    emitText = t.message
                }
                // The result is the message (or the throwable's own message when no text was
                // given), a newline, then the full stack trace.
                emitText = String.format("%1\$s\n%2\$s", emitText, Log.getStackTraceString(t))
            }
            Log.println(priority, "tb5", emitText)
        }

        @JvmStatic
        fun logWarn(text: String?, vararg args: Any?) {
            log(Log.WARN, null, text, *args)
        }

        @JvmStatic
        fun logError(t: Throwable?) {
            log(Log.ERROR, t, null)
        }

        @JvmStatic
        fun logDebug(text: String?, vararg args: Any?) {
            if (debugEnabled) {
                log(Log.DEBUG, null, text, *args)
            }
        }

        /**
         * Returns `true` if the member has one of the special names and either matches a special signature
         * without value parameters or overrides such a member.
         */
        @JvmStatic
        fun isSpecialMemberOverride(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            // The name is checked first. A match on a special signature with no value parameters
            // returns true at once; otherwise only members from builtins go on, and each
            // overridden descriptor is checked recursively, returning true on the first match.
            if (!SpecialBuiltinMembers.specialNames.contains(callableMemberDescriptor.getName())) {
                return false
            }
            if (SpecialBuiltinMembers.specialSignatures.contains(JvmSignatures.computeSignature(callableMemberDescriptor))
                && callableMemberDescriptor.getValueParameters().isEmpty()
            ) {
                return true
            }
            if (!BuiltinDescriptors.isFromBuiltins(callableMemberDescriptor)) {
                return false
            }
            val overridden = callableMemberDescriptor.getOverriddenDescriptors()
            if (overridden.isEmpty()) return false
            for (overriddenMember in overridden) {
                if (isSpecialMemberOverride(overriddenMember)) return true
            }
            return false
        }

        /**
         * Opens the file for appending bytes. The bytes will be written to the end of the file rather than the beginning.
         *
         * @param file The file to append to
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun openAppendingSink(file: File): OutputStreamSink {
            // The true flag on FileOutputStream keeps existing content and writes after it.
            return OutputStreamSink(FileOutputStream(file, true), IoTimeout())
        }

        @JvmStatic
        fun bufferSink(ua: ByteSink): BufferedByteSink {
            return BufferedByteSink(ua)
        }

        @JvmStatic
        fun bufferSource(source: Source): BufferedByteSource {
            return BufferedByteSource(source)
        }

        /**
         * Return the config key name of the property.
         *
         * @param property The index of the property.
         * @return The mapped property name - string.
         */
        @JvmStatic
        fun propertyName(property: Int): String {
            // 0 does not stand for any property
            if (property == 0) throw NullPointerException()
            var keyName = ""
            // The index is shifted down by one before matching, so property 8 maps to
            // "overrideImageLoad" and 28 to "enableStories". An unlisted index is logged through
            // DebugLog, and keyName is returned unchanged from its initial value.
            when (property - 1) {
                7 -> keyName = "overrideImageLoad"
                8 -> keyName = "shouldOpenClickOnPackage"
                9 -> keyName = "TBBaseHostOverride"
                18 -> keyName = "allowFileAccess"
                19 -> keyName = "stopFunctionalityCL"
                21 -> keyName = "keepViewId"
                23 -> keyName = "detailedErrorCodes"
                24 -> keyName = "autoCollapseOnError"
                25 -> keyName = "visibleCheckHiddenWidget"
                26 -> keyName = "omsdk"
                27 -> keyName = "enableStories"
                else -> DebugLog.d("mb",
                            String.format("Property %s not recognized.",
                                    ItemTypeCodes.keyName(property)))
            }
            return keyName
        }


        /**
         * Creates a new file (instead of appending to the end).
         *
         * @param file The file to create
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun newFileSink(file: File): OutputStreamSink {
            return openFileSink(file)
        }

        /**
         * Returns a sink writing to the socket.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): ByteSink {
            // The same SocketIoTimeout instance is handed to the stream wrapper and then used to
            // wrap it, so both layers share one timeout tied to this socket.
            val t = SocketIoTimeout(socket)
            return t.sink(OutputStreamSink(socket.getOutputStream(), t))
        }

        /**
         * Returns Source from an InputStream
         */
        @JvmStatic
        fun streamSource(`in`: InputStream): InputStreamSource {
            // Unlike the socket helpers, this wraps the stream with a plain IoTimeout.
            return InputStreamSource(`in`, IoTimeout())
        }

        /**
         * Returns a Source reading from the socket.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): Source {
            val t = SocketIoTimeout(socket)
            return t.source(InputStreamSource(socket.getInputStream(), t))
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun openFileSink(file: File): OutputStreamSink {
            // The false flag truncates an existing file, and newFileSink relies on this to start
            // from an empty file.
            return OutputStreamSink(FileOutputStream(file, false), IoTimeout())
        }

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<out Any?> {
            // The reported size is only the starting capacity. The iterator decides how many
            // elements are actually copied, so a collection that changes during iteration still
            // gives a correctly sized array.
            val size = collection.size
            if (size == 0) return CoreUtils.EMPTY_ARRAY
            val iterator = collection.iterator()
            if (!iterator.hasNext()) return CoreUtils.EMPTY_ARRAY
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // Capacity grows by about half: with i = 10, (31) >>> 1 gives 15. If overflow
                    // keeps newSize from exceeding i, it is capped at 2147483645, and reaching
                    // that cap throws OutOfMemoryError.
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended before the array filled, so the array is trimmed to the i
                    // elements actually read.
                    return result.copyOf(i)
                }
            }

        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                // For an empty collection the passed array is returned, with slot 0 set to null
                // when there is one.
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            // The new array is created by reflection so that it keeps the runtime component type
            // of the caller's array.
            var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                array.javaClass.componentType, size
            ) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array was reused and is longer than the contents, the slot
                    // right after the last element is set to null. With length 5 and 3 elements,
                    // slots 0 to 2 are filled, slot 3 becomes null and slot 4 is left as it was.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    return result.copyOf(i)
                }
            }
        }

        /**
         * Returns `true` if the error has a cause and its message contains "getsockname failed".
         */
        @JvmStatic
        fun isGetsocknameFailure(e: AssertionError): Boolean {
            // Returns true only when both the cause and the message are non-null.
            return e.cause != null && e.message != null && e.message!!.contains("getsockname failed")
        }
    }
}
