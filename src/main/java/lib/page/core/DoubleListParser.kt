/*
 * Reads a Double expression under the key using DOUBLE_PARSER and DOUBLE_VALIDATOR. DOUBLE_DEFAULT
 * is passed to the reader and is also returned whenever the reader yields null, so the result is
 * never null.
 */
package lib.page.core

import org.json.JSONObject

object DoubleListParser : Function3<String, JSONObject, ChannelSource, ExpressionValue<Double>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): ExpressionValue<Double> {
        return JsonReaders.readDoubleListValue(json, key, NumberParsers.DOUBLE_PARSER, ParserDefaults.DOUBLE_VALIDATOR, env.config, ParserDefaults.DOUBLE_DEFAULT, Validators.DOUBLE_TYPE) ?: ParserDefaults.DOUBLE_DEFAULT
    }
}
