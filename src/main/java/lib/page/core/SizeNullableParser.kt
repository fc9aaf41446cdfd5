package lib.page.core

import org.json.JSONObject

/**
 * Substitutes SIZE_DEFAULT when the reader returns null, so the result is never null.
 */
object SizeNullableParser : Function3<String, JSONObject, ChannelSource, SizeModel> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): SizeModel {
        return JsonReaders.readValue(json, key, SizeModel.PARSER, env.config, env) ?: ParserDefaults.SIZE_DEFAULT
    }
}
