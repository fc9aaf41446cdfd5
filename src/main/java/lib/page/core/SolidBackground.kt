/*
 * Solid-color background holding one color expression. toJson writes the color through the
 * color-to-string converter along with type "solid". computeHash caches the class hash plus the
 * color hash after the first call.
 */
package lib.page.core

import org.json.JSONObject

class SolidBackground(
    /**
     * A color of the container background.<br>
     * Can be overridden by variable or expression.
     */
    @JvmField val color: Expression<Int>
) : JsonConvertible {
    @JvmField
    var cachedHash: Int? = null
    fun computeHash(): Int {
        cachedHash?.let { hashValue -> return hashValue }
        var result = SolidBackground::class.hashCode()
        result += color.hashCode()
        cachedHash = result
        return result
    }

    public override fun toJson(): JSONObject {
        var result = JSONObject()
        JsonWriter.writeExpression(result, "color", color, ParsingConverters.COLOR_INT_TO_STRING)
        JsonWriter.write(result, "type", "solid", IdentityFunction2)
        return result
    }
}
