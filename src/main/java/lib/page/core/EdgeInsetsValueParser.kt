/*
 * Reads an EdgeInsets value under the key, with the same readValue call and arguments as
 * EdgeInsetsFieldParser.
 */
package lib.page.core

import org.json.JSONObject

object EdgeInsetsValueParser : Function3<String, JSONObject, ChannelSource, EdgeInsets?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): EdgeInsets? {
        return JsonReaders.readValue(json, key, EdgeInsets.PARSER, env.config, env)
    }
}
