/*
 * Wraps a string expression as a JSON value of type "text". hash() computes once from the class
 * hash plus the value hash, then returns the cached result.
 */
package lib.page.core

import org.json.JSONObject

class TextValue(
    val value: Expression<String>
) : JsonConvertible {
    private var cachedHash: Int? = null

    fun hash(): Int {
        return cachedHash ?: run {
            val result = TextValue::class.hashCode() + value.hashCode()
            cachedHash = result
            result
        }
    }

    override fun toJson(): JSONObject {
        val jSONObject = JSONObject()
        JsonWriter.write(jSONObject, "type", "text") { it }
        JsonWriter.writeExpression(jSONObject, "value", this.value) { it }
        return jSONObject
    }
}
