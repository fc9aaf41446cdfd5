/*
 * Describes a slide transition: an optional shift distance plus expressions for duration, edge,
 * interpolator and start delay, each with a default. fromJson reads these keys from a JSONObject.
 * It validates duration and start_delay and maps the edge and interpolator strings to enum
 * constants. toJson writes the fields back with a fixed "slide" type tag. The companion's
 * converter and validator objects link the Edge enum to its strings in both directions, and
 * computeHash caches its sum of field hashes after the first call.
 */
package lib.page.core

import org.json.JSONObject

class SlideTransition(
    /**
     * An image shift value before animation.
     */
    @JvmField val distance: Dimension?,
    /**
     * Animation duration.<br>
     * Default value: `200`.<br>
     * Can be overridden by variable or expression.
     */
    @JvmField val duration: Expression<Long>,
    /**
     * Image location on the screen from which animation begins or ends.<br>
     * Default value: `"bottom"`.<br>
     * Can be overridden by variable or expression.
     */
    @JvmField val edge: Expression<Edge>,
    /**
     * Animation behavior.<br>
     * Default value: `EASE_IN_OUT`.<br>
     * Can be overridden by variable or expression.
     */
    @JvmField val interpolator: Expression<DivAnimationInterpolator>,
    /**
     * Animation delay.<br>
     * Default value: `0`.<br>
     * Can be overridden by variable or expression.
     */
    @JvmField val startDelay: Expression<Long>
) : JsonConvertible {
    /**
     * These defaults are passed to the readers in fromJson and also used when a read returns null.
     */
    companion object State {
        @JvmField
        val DEFAULT_DURATION: Expression<Long> = Expression.constant(200L)
        @JvmField
        val DEFAULT_EDGE: Expression<Edge> = Expression.constant(Edge.BOTTOM)
        @JvmField
        val DEFAULT_INTERPOLATOR: Expression<DivAnimationInterpolator> = Expression.constant(DivAnimationInterpolator.EASE_IN_OUT)
        @JvmField
        val DEFAULT_START_DELAY: Expression<Long> = Expression.constant(0L)
        /**
         * Each type helper pairs a runtime type check with the enum's first constant, which for
         * Edge is LEFT.
         */
        @JvmField
        val EDGE_TYPE_HELPER: TypeHelper = TypeHelper(EdgeValidator, Edge.values().first())
        @JvmField
        val INTERPOLATOR_TYPE_HELPER: TypeHelper = TypeHelper(InterpolatorValidator, DivAnimationInterpolator.values().first())
        @JvmField
        val DURATION_VALIDATOR: IndexedValidator = IndexedValidator(19)
        @JvmField
        val START_DELAY_VALIDATOR: KeyedValidator = KeyedValidator(12)

        /**
         * Only distance may stay null. Each expression falls back to its default when the reader
         * returns null, so the result always holds four non-null expressions.
         */
        @JvmStatic
        fun fromJson(env: ChannelSource, json: JSONObject): SlideTransition {
            val logger = env.logger()
            val local_distance: Dimension? = JsonParsing.readOptional(json, "distance", Dimension.CREATOR, logger, env)
            // A numeric value is converted with NUMBER_TO_INT and then checked by
            // DURATION_VALIDATOR. start_delay below follows the same path with its own validator.
            val local_duration: Expression<Long> = JsonParsing.readValidatedExpression(json, "duration", ParsingConverters.NUMBER_TO_INT, DURATION_VALIDATOR, logger, DEFAULT_DURATION, TypeHelpers.INTEGER) ?: DEFAULT_DURATION
            val local_edge: Expression<Edge> = JsonParsing.readOptionalExpression(json, "edge", Edge.FROM_STRING, logger, DEFAULT_EDGE, EDGE_TYPE_HELPER) ?: DEFAULT_EDGE
            val local_interpolator: Expression<DivAnimationInterpolator> = JsonParsing.readOptionalExpression(json, "interpolator", DivAnimationInterpolator.FROM_STRING, logger, DEFAULT_INTERPOLATOR, INTERPOLATOR_TYPE_HELPER) ?: DEFAULT_INTERPOLATOR
            val local_startDelay: Expression<Long> = JsonParsing.readValidatedExpression(json, "start_delay", ParsingConverters.NUMBER_TO_INT, START_DELAY_VALIDATOR, logger, DEFAULT_START_DELAY, TypeHelpers.INTEGER) ?: DEFAULT_START_DELAY
            return SlideTransition(local_distance, local_duration, local_edge, local_interpolator, local_startDelay)
        }

        /**
         * Matching is exact and case-sensitive. Any other string, such as "center" or "Left",
         * gives null.
         */
        object EdgeFromString : (String) -> Edge? {
            override fun invoke(string: String): Edge? {
                return when (string) {
                    "left" -> Edge.LEFT
                    "top" -> Edge.TOP
                    "right" -> Edge.RIGHT
                    "bottom" -> Edge.BOTTOM
                    else -> null
                }
            }
        }

        /**
         * Writes the constant's own value, so toJson output maps back to the same constant through
         * EdgeFromString.
         */
        object EdgeToString : (Edge) -> String {
            override fun invoke(it: Edge): String {
                return it.value
            }
        }

        object InterpolatorToString : (DivAnimationInterpolator) -> String {
            override fun invoke(it: DivAnimationInterpolator): String {
                return it.value
            }
        }

        /**
         * These validators check only the runtime type of a value, not its content.
         */
        object EdgeValidator : (Any) -> Boolean {
            override fun invoke(it: Any): Boolean {
                return it is Edge
            }
        }

        object InterpolatorValidator : (Any) -> Boolean {
            override fun invoke(it: Any): Boolean {
                return it is DivAnimationInterpolator
            }
        }
    }

    /**
     * Each constant carries the lowercase string used for it in JSON.
     */
    enum class Edge(@JvmField val value: String) {
        LEFT("left"),
        TOP("top"),
        RIGHT("right"),
        BOTTOM("bottom");

        companion object State {
            @JvmField
            val FROM_STRING: (String) -> Edge? = SlideTransition.State.EdgeFromString
        }
    }
    /**
     * Set by the first computeHash call and never cleared afterward. All constructor fields are
     * vals.
     */
    @JvmField
    var cachedHash: Int? = null
    /**
     * Starts from the class hash and adds each field's hash, with a null distance adding 0. For
     * example, with every field hash at 0 the result is just the class hash. Later calls return
     * the stored value.
     */
    fun computeHash(): Int {
        cachedHash?.let { hashValue -> return hashValue }
        var result = SlideTransition::class.hashCode()
        result += distance?.computeHash() ?: 0
        result += duration.hashCode()
        result += edge.hashCode()
        result += interpolator.hashCode()
        result += startDelay.hashCode()
        cachedHash = result
        return result
    }

    /**
     * Distance is written only when present. Duration and start delay go through PassThrough,
     * while edge and interpolator are written as their string values.
     */
    public override fun toJson(): JSONObject {
        var result = JSONObject()
        if (distance != null) {
            result.put("distance", distance.toJson())
        }
        JsonWriter.writeExpression(result, "duration", duration, JsonWriter.PassThrough)
        JsonWriter.writeExpression(result, "edge", edge, EdgeToString)
        JsonWriter.writeExpression(result, "interpolator", interpolator, InterpolatorToString)
        JsonWriter.writeExpression(result, "start_delay", startDelay, JsonWriter.PassThrough)
        JsonWriter.write(result, "type", "slide", IdentityFunction2)
        return result
    }
}
