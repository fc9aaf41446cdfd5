/*
 * Groups unrelated static helpers in one object. They cover AES encryption to lowercase hex,
 * method signature strings, binding values to SQLCipher statements, copying cursor rows into a
 * CursorWindow, class-name checks on view parents, size segments in image URLs, duration bucketing
 * and structural equality of type references. Only encryptAes reads and writes shared state, the
 * cached cipherKey, so its first call fixes the key for all later calls. areTypesEqual and
 * areClassifiersEqual call each other to walk nested type arguments, and replaceSubset and
 * wrapAnnotations build attribute sets through the same registry.
 */
package lib.page.core

import android.database.Cursor
import android.database.CursorWindow
import android.view.ViewParent

import androidx.annotation.VisibleForTesting

import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import net.sqlcipher.database.SQLiteStatement

object CoreUtils2 {
    /**
     * Indexed by a 4-bit value from 0 to 15 to get its lowercase hex digit.
     */
    val HEX_CHARS = "0123456789abcdef".toCharArray()

    // Built from the first secret key seen and reused for every later call.
    var cipherKey: SecretKeySpec? = null

    val CONDITION_FALSE = NamedSymbol("CONDITION_FALSE", 1)

    val EMPTY_ARRAY = arrayOf<PageSerializer<*>>()

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The secret key must be at least 16 characters long, because the IV is its first 16
     * characters and substring throws on anything shorter. The key is the first 16 UTF-8 bytes of
     * the secret, zero-padded when shorter. The result is the CBC ciphertext as lowercase hex, two
     * characters per byte. With PKCS5 padding a 5-byte input gives 16 bytes, which is 32
     * characters.
     */
    fun encryptAes(input: String, secretKey: String): String {
        val inputBytes = input.toByteArray(StandardCharsets.UTF_8)
        val iv = secretKey.substring(0, 16)

        if (cipherKey == null) {
            val keyBytes = ByteArray(16)
            val passwordBytes: ByteArray = secretKey.toByteArray(StandardCharsets.UTF_8)
            val len: Int = passwordBytes.size
            System.arraycopy(passwordBytes, 0, keyBytes, 0, if (len <= 16) len else 16)
            cipherKey = SecretKeySpec(keyBytes, "AES")
        }

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The IV bytes use the platform default charset while the key uses UTF-8. A new Cipher
        // instance is obtained on each call.
        cipher.init(Cipher.ENCRYPT_MODE, cipherKey, IvParameterSpec(iv.toByteArray(Charset.defaultCharset())))
        val encrypted = cipher.doFinal(inputBytes)

        val len = encrypted.size
        val hex = CharArray((len shl 1))
        var i = 0
        var j = 0
        while (i < len) {
            // Masking with 0xF0 drops sign extension. Byte 0xA3 (-93) gives 0xA0, which shifts to
            // 10, or 'a'. The low nibble 3 gives '3'.
            hex[j++] = HEX_CHARS[(0xF0 and encrypted[i].toInt()) ushr 4]
            hex[j++] = HEX_CHARS[15 and encrypted[i].toInt()]
            i++
        }
        return String(hex)
    }

    /**
     * Builds the name, then the parameter type descriptors inside parentheses with no separator,
     * then the return type descriptor.
     */
    fun methodSignature(method: Method): String {
        return method.name +
            ArrayHelpers.joinToString(method.parameterTypes, "", "(", ")", ClassDescriptorTransform.INSTANCE, 24) +
            ClassDescriptors.descriptorOf(method.returnType)
    }

    fun bindValue(statement: SQLiteStatement, columnIndex: Int, value: Any?) {
        // Double and Float are tested before Number, so 1.5f binds as a double rather than being
        // truncated. Any other Number, such as Int or Long, goes through toLong, and any value not
        // matched binds as its toString text.
        when (value) {
            null -> statement.bindNull(columnIndex)
            is Double, is Float -> statement.bindDouble(
                columnIndex,
                (value as Number).toDouble()
            )

            is Number -> statement.bindLong(columnIndex, value.toLong())
            is Boolean -> statement.bindLong(columnIndex, if (value) 1L else 0L)
            is ByteArray -> statement.bindBlob(columnIndex, value)

            else -> statement.bindString(columnIndex, value.toString())
        }
    }

    /**
     * Runs the handler with no prior cause, so any throw comes back wrapped and goes to the
     * context's exception handling instead of propagating.
     */
    fun deliverUndelivered(onUndelivered: (Any?) -> Unit, element: Any?, context: ExecutionContext) {
        val ex = invokeOrWrap(onUndelivered, element, null)
        if (ex != null) CoroutineExceptionHandling.handleException(context, ex)
    }

    /**
     * Returns cause unchanged when the handler succeeds. If the handler throws and there is no
     * cause, or the cause already wraps that same throwable, a new LibRuntimeException wrapping it
     * is returned. Otherwise the throwable is added as suppressed to cause, which is returned.
     */
    fun invokeOrWrap(
        onUndelivered: (Any?) -> Unit,
        element: Any?,
        cause: LibRuntimeException?
    ): LibRuntimeException? {
        try {
            onUndelivered(element)
        } catch (e: Throwable) {
            if (cause == null || cause.cause === e) {
                return LibRuntimeException("Exception in undelivered element handler for $element", e)
            } else {
                StoreFactory.addSuppressedSafely(cause, e)
            }
        }
        return cause
    }

    /**
     * Copies rows from startPos into the window and then moves the cursor back to its earlier
     * position. A startPos outside the cursor's rows returns before the window is touched.
     */
    fun fillWindow(cursor: CursorSource, startPos: Int, window: CursorWindow) {
        if (startPos < 0 || startPos >= cursor.count) return

        val oldPos = cursor.position
        val numColumns = cursor.columnCount
        window.clear()
        window.setStartPosition(startPos)
        window.setNumColumns(numColumns)

        if (cursor.moveToPosition(startPos)) {
            var pos = startPos
            do {
                // A failed allocRow means the window has no room for another row, and it ends the
                // copy.
                if (!window.allocRow()) break
                for (c in 0 until numColumns) {
                    val added = when (cursor.getType(c)) {
                        Cursor.FIELD_TYPE_NULL -> window.putNull(pos, c)
                        Cursor.FIELD_TYPE_INTEGER -> window.putLong(cursor.getLong(c), pos, c)
                        Cursor.FIELD_TYPE_FLOAT -> window.putDouble(cursor.getDouble(c), pos, c)
                        // A null blob or null string is stored as a null cell.
                        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(c)?.let { window.putBlob(it, pos, c) } ?: window.putNull(pos, c)
                        else -> cursor.getString(c)?.let { window.putString(it, pos, c) } ?: window.putNull(pos, c)
                    }
                    // A value that does not fit frees the partly written row and skips that row's
                    // remaining columns.
                    if (!added) {
                        window.freeLastRow()
                        break
                    }
                }
                pos++
            } while (cursor.moveToNext())
        }
        // Restores the caller's position even when the copy stopped early.
        cursor.moveToPosition(oldPos)
    }

    /**
     * Returns true if any name matches either of two checks. The first is an interface declared
     * directly on the candidate's class or a superclass whose toString contains the name, so "Foo"
     * matches "interface a.b.Foo2". The second is a class in the superclass chain whose full name
     * equals the name. An exception is logged and counts as no match for that one name only.
     */
    fun isInstanceOfAny(classNames: Array<String>, candidate: ViewParent): Boolean {
        var isInstance: Boolean
        for (str in classNames) {
            try {
                var clazz: Class<*>? = candidate::class.java
                var foundInterface = false

                // Walk up class hierarchy to catch Interfaces
                while (clazz != null) {
                    for (iface in clazz.interfaces) {
                        if (iface != null && iface.toString().contains(str)) {
                            foundInterface = true
                            break
                        }
                    }
                    if (foundInterface) break
                    clazz = clazz.superclass
                }
                if (foundInterface) return true

                // Walk up class hierarchy to get exact class match
                var currentClass: Class<*>? = candidate::class.java
                var exactMatch = false
                while (currentClass != null) {
                    if (currentClass.name == str) {
                        exactMatch = true
                        break
                    }
                    currentClass = currentClass.superclass
                }
                isInstance = exactMatch
            } catch (e: Exception) {
                isInstance = false
                Logger6.e("ul3", "Exception: ", e)
            }
            if (isInstance) return true
        }
        return false
    }

    /**
     * Returns a set whose annotations attribute holds attributes2, returning the same instance
     * when it already does. The old annotations attribute is removed first. If attributes2 is
     * empty, the result has no annotations attribute at all.
     */
    fun replaceSubset(attributes: TypeAttributeSet, attributes2: AnnotationCollection): TypeAttributeSet {
        if (AnnotationAttributes.annotationsOf(attributes) === attributes2) {
            return attributes
        }
        var attributesReplaced = attributes
        val initialContent = AnnotationAttributes.annotationsDelegate.getValue(
            attributes,
            AnnotationAttributes.PROPERTIES[0]
        ) as AnnotationsAttribute?
        if (initialContent != null) {
            // Drop the existing annotations attribute, keeping the set as is when nothing was removed
            attributesReplaced = if (!attributesReplaced.isEmpty()) {
                val remaining = attributesReplaced.attributeMap.filter { it != initialContent }
                // Comparing sizes keeps the original instance when the filter removed nothing.
                if (remaining.size != attributesReplaced.attributeMap.entryCount()) {
                    TypeAttributeSet.Registry.create(remaining)
                } else {
                    attributesReplaced
                }
            } else {
                attributesReplaced
            }
        }
        if (!attributes2.iterator().hasNext() && attributes2.isEmpty()) {
            return attributesReplaced
        }
        val replacement = AnnotationsAttribute(attributes2)
        val id = TypeAttributeSet.REGISTRY.idOf(replacement.key())
        // This slot check stops a second annotations attribute from being added if the old one is
        // still present.
        if (attributesReplaced.attributeMap.get(id) == null) {
            attributesReplaced = if (attributesReplaced.isEmpty()) {
                TypeAttributeSet(listOf(replacement))
            } else {
                TypeAttributeSet.Registry.create(attributesReplaced.toList() + replacement)
            }
        }
        return attributesReplaced
    }

    /**
     * Sets the height and width segments in the part before the last slash and keeps the file
     * name. With "a/b%2Cw_10/img.png", height 200 and width 300, the base has no h segment, so
     * "%2Ch_200" is appended. The existing w value is then replaced, giving
     * "a/b%2Cw_300%2Ch_200/img.png". Null, empty and slash-free URLs are returned unchanged.
     */
    fun replaceImageSize(parentHeight: Int, parentWidth: Int, imageUrl: String?): String? {
        if (imageUrl.isNullOrEmpty()) {
            return imageUrl
        }
        val index = imageUrl.lastIndexOf("/")
        return if (index != -1) {
            var baseUrl = imageUrl.substring(0, index)
            val filenamePart = imageUrl.substring(index + 1)

            val missingH = !baseUrl.contains("%2Ch_")
            if (missingH) baseUrl += "%2Ch_$parentHeight"

            val missingW = !baseUrl.contains("%2Cw_")
            if (missingW) baseUrl += "%2Cw_$parentWidth"

            // Replacement runs only for segments that were already present, so a segment just
            // appended is not rewritten. The \d* pattern also matches a segment with no digits.
            if (!missingW) baseUrl = baseUrl.replaceFirst(Regex("%2Cw_\\d*"), "%2Cw_$parentWidth")
            if (!missingH) baseUrl = baseUrl.replaceFirst(Regex("%2Ch_\\d*"), "%2Ch_$parentHeight")

            return try {
                String.format("%s/%s", baseUrl, filenamePart)
            } catch (e: Exception) {
                Logger6.d("ul3", "replaceImageSizeInUrl() : Unable to format final Url. Returning original image url: $imageUrl")
                imageUrl
            }
        } else imageUrl
    }

    @VisibleForTesting
    fun roundToBucket(duration: Long): Long = when {
        duration < 0 -> 0L
        duration < 100 -> duration / 20 * 20
        duration < 1000 -> duration / 100 * 100
        duration < 2000 -> duration / 200 * 200
        duration < 5000 -> duration / 500 * 500
        duration < 10000 -> duration / 1000 * 1000
        duration < 20000 -> duration / 2000 * 2000
        duration < 50000 -> duration / 5000 * 5000
        else -> 50000L
    }

    /**
     * Compares two simple types structurally. It first rejects quickly on argument count, nullable
     * marker, definitely-not-null form and constructor, then accepts at once when the arguments
     * are identical. Otherwise it checks each argument: star projections must line up and skip
     * further checks, and other arguments need equal variance and types that compare equal through
     * areClassifiersEqual.
     */
    fun areTypesEqual(hu: TypeSystemOperations, a: SimpleTypeRef, b: SimpleTypeRef): Boolean {
        with(hu) {
            if (argumentsCount(a) != argumentsCount(b) ||
                isMarkedNullable(a) != isMarkedNullable(b) ||
                (asDefinitelyNotNullType(a) == null) != (asDefinitelyNotNullType(b) == null) ||
                !areEqualTypeConstructors(typeConstructor(a), typeConstructor(b))
            ) {
                return false
            }
            if (identicalArguments(a, b)) return true

            for (i in 0..<argumentsCount(a)) {
                val aArg = getArgument(a, i)
                val bArg = getArgument(b, i)
                if (isStarProjection(aArg) != isStarProjection(bArg)) return false

                if (!isStarProjection(aArg)) {
                    if (getVariance(aArg) != getVariance(bArg)) return false
                    if (!areClassifiersEqual(hu, getType(aArg), getType(bArg))) return false
                }
            }

            return true
        }
    }

    /**
     * The same reference is equal at once. Two simple types go to areTypesEqual, and two flexible
     * types need both their lower and upper bounds to be equal. Any other pairing, such as a
     * simple type against a flexible one, is unequal.
     */
    fun areClassifiersEqual(hu: TypeSystemOperations, a: KotlinTypeRef, b: KotlinTypeRef): Boolean {
        if (a === b) return true
        with(hu) {
            val aSimpleType = asSimpleType(a)
            val bSimpleType = asSimpleType(b)
            if (aSimpleType != null && bSimpleType != null) {
                return areTypesEqual(hu, aSimpleType, bSimpleType)
            }

            val aFlexibleType = asFlexibleType(a)
            val bFlexibleType = asFlexibleType(b)
            if (aFlexibleType != null && bFlexibleType != null) {
                if (!areTypesEqual(hu, lowerBound(aFlexibleType), lowerBound(bFlexibleType)) ||
                    !areTypesEqual(hu, upperBound(aFlexibleType), upperBound(bFlexibleType))
                ) {
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * Empty annotations map to the shared EMPTY set rather than to a set holding an empty
     * attribute.
     */
    fun wrapAnnotations(annotations: AnnotationCollection): TypeAttributeSet =
        if (annotations.isEmpty()) TypeAttributeSet.EMPTY
        else TypeAttributeSet.Registry.create(listOf(AnnotationsAttribute(annotations)))
}
