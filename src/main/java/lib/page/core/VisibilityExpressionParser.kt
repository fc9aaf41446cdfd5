package lib.page.core

import org.json.JSONObject

/**
 * Parses through VisibilityMode.TEMPLATE, validates with VISIBILITY_VALIDATOR, and falls back to
 * VISIBILITY_DEFAULT on null.
 */
object VisibilityExpressionParser : Function3<String, JSONObject, ChannelSource, ExpressionValue<VisibilityMode>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): ExpressionValue<VisibilityMode> {
        val parser = VisibilityMode.TEMPLATE
        return JsonReaders.readListValue(json, key, parser, env.config, ParserDefaults.VISIBILITY_DEFAULT, ParserDefaults.VISIBILITY_VALIDATOR) ?: ParserDefaults.VISIBILITY_DEFAULT
    }
}
