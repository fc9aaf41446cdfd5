package lib.page.core

import org.json.JSONObject

/**
 * Works like LongValidatedParser but validates with LONG_LIST_DEFAULT_VALIDATOR; null passes
 * through unchanged.
 */
object LongValidatedDefaultParser : Function3<String, JSONObject, ChannelSource, ExpressionValue<Long>?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): ExpressionValue<Long>? {
        return JsonReaders.readListWithDefault(json, key, NumberParsers.LONG_PARSER, ParserDefaults.LONG_LIST_DEFAULT_VALIDATOR, env.config, Validators.LONG_VALIDATOR)
    }
}
