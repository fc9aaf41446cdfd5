package lib.page.core

import org.json.JSONObject

/**
 * Checks the long value with LONG_LIST_VALIDATOR; a null result is returned without a default.
 */
object LongValidatedParser : Function3<String, JSONObject, ChannelSource, ExpressionValue<Long>?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): ExpressionValue<Long>? {
        return JsonReaders.readListWithDefault(json, key, NumberParsers.LONG_PARSER, ParserDefaults.LONG_LIST_VALIDATOR, env.config, Validators.LONG_VALIDATOR)
    }
}
