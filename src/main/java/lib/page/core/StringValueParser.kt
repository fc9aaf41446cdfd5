/*
 * Reads a non-null String under the key, with the same readStringValue call and arguments as
 * StringFieldParser.
 */
package lib.page.core

import org.json.JSONObject

object StringValueParser : Function3<String, JSONObject, ChannelSource, String> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): String {
        return JsonReaders.readStringValue(json, key, JsonReaders.STRING_PARSER, JsonReaders.STRING_VALIDATOR, env.config)
    }
}
