/*
 * Gives synchronized lookup into one shared map of stored values. A value is returned only when
 * its runtime type matches the requested class, and primitive class tokens are accepted for boxed
 * Long, Float, Boolean and Int. A missing key or a null value returns null, and any other mismatch
 * throws IllegalArgumentException.
 */
package lib.page.core

import java.util.HashMap

/**
 * Storage class for values loaded from storage
 */
object TypedStorage {
    @JvmField
    val values: HashMap<String, Any?> = HashMap()

    @Synchronized
    fun getValue(key: String, type: Class<*>): Any? {
        val value = if (values.containsKey(key)) values[key] else null
        if (value == null) return null
        if (value is Long && java.lang.Long.TYPE == type
            || value is Float && java.lang.Float.TYPE == type
            || value is Boolean && java.lang.Boolean.TYPE == type
            || value is Int && Integer.TYPE == type
            || value is String && String::class.java == type
            || value.javaClass == type
        ) {
            return value
        } else {
            throw IllegalArgumentException("Default and storage type are not same")
        }
    }
}
