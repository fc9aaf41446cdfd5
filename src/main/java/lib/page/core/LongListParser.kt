package lib.page.core

import org.json.JSONObject

/**
 * Passes LONG_DEFAULT to the reader and also returns it when the reader yields null.
 */
object LongListParser : Function3<String, JSONObject, ChannelSource, ExpressionValue<Long>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): ExpressionValue<Long> {
        return JsonReaders.readListValue(json, key, NumberParsers.LONG_PARSER, env.config, ParserDefaults.LONG_DEFAULT, Validators.LONG_VALIDATOR) ?: ParserDefaults.LONG_DEFAULT
    }
}
