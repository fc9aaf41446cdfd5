/*
 * Reads a rotation template from JSON as optional pivot_x, pivot_y and rotation fields, can write
 * them back out, and resolves them against raw data into a RotationValue. Each field read at
 * construction is later resolved with the matching companion reader. Missing pivots fall back to a
 * fixed value of 50.0 on both axes, while rotation has no default. Creator builds a template from
 * a parsing context and a JSON object.
 */
package lib.page.core

import org.json.JSONException
import org.json.JSONObject

class RotationTemplate(env: ParsingContext, json: JSONObject) : JsonSerializable, JsonTemplate<RotationValue> {

    val pivotXTemplate: Field<PivotValueTemplate> =
            readOptionalField(json, "pivot_x", false, null, PivotValueTemplate.PIVOT_READER, env.logger, env)

    val pivotYTemplate: Field<PivotValueTemplate> =
            readOptionalField(json, "pivot_y", false, null, PivotValueTemplate.PIVOT_READER, env.logger, env)

    val rotationTemplate: Field<Expression<Double>> =
            readOptionalExpression(json, "rotation", false, null, TO_DOUBLE, env.logger, TYPE_HELPER_DOUBLE)

    @Throws(JSONException::class)
    override fun toJson(): JSONObject = JSONObject().apply {
        writeField(this, "pivot_x", pivotXTemplate)
        writeField(this, "pivot_y", pivotYTemplate)
        writeExpressionField(this, "rotation", rotationTemplate)
    }

    /**
     * The pivots go through resolveOptional and take the 50.0 default on null, while rotation goes
     * through resolve, which offers no fallback in this class.
     */
    override fun resolve(env: ParsingContext, rawData: JSONObject): RotationValue = RotationValue(
            pivotX = pivotXTemplate.resolveOptional(env, "pivot_x", rawData, PIVOT_X_READER)
                    ?: DEFAULT_PIVOT_X,
            pivotY = pivotYTemplate.resolveOptional(env, "pivot_y", rawData, PIVOT_Y_READER)
                    ?: DEFAULT_PIVOT_Y,
            rotation = rotationTemplate.resolve(env, "rotation", rawData, ROTATION_READER)
    )

    companion object {
        // These constants serve both as fallbacks in resolve and as return values from the pivot
        // readers, so both paths give the same default.
        val DEFAULT_PIVOT_X = PivotValue.Const(PivotFixed(value = Expression.constant(50.0)))
        val DEFAULT_PIVOT_Y = PivotValue.Const(PivotFixed(value = Expression.constant(50.0)))

        val CREATOR = Creator
        val PIVOT_X_READER = PivotXReader
        val PIVOT_Y_READER = PivotYReader
        val ROTATION_READER = RotationReader

        object PivotXReader : LambdaBase(3), Function3<String, JSONObject, ParsingContext, PivotValue> {
            override fun invoke(key: String, json: JSONObject, env: ParsingContext): PivotValue {
                // When readOptional gives null, the X default is returned instead, so this reader
                // never returns null.
                return readOptional(json, key, PivotValue.READER, env.logger, env)
                        ?: DEFAULT_PIVOT_X
            }
        }

        object PivotYReader : LambdaBase(3), Function3<String, JSONObject, ParsingContext, PivotValue> {
            override fun invoke(key: String, json: JSONObject, env: ParsingContext): PivotValue {
                return readOptional(json, key, PivotValue.READER, env.logger, env)
                        ?: DEFAULT_PIVOT_Y
            }
        }

        object RotationReader : LambdaBase(3), Function3<String, JSONObject, ParsingContext, Expression<Double>> {
            override fun invoke(key: String, json: JSONObject, env: ParsingContext): Expression<Double> {
                // Unlike the pivot readers, this reader has no default to return when the key is
                // absent.
                return readExpression(json, key, TO_DOUBLE, env.logger, TYPE_HELPER_DOUBLE)
            }
        }

        object Creator : LambdaBase(2), Function2<ParsingContext, JSONObject, RotationTemplate> {
            override fun invoke(env: ParsingContext, json: JSONObject): RotationTemplate =
                    RotationTemplate(env, json)
        }
    }
}
