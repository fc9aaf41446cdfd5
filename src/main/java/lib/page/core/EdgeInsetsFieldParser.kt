/*
 * Reads an EdgeInsets value under the key through JsonReaders.readValue, passing
 * EdgeInsets.PARSER, env.config and env.
 */
package lib.page.core

import org.json.JSONObject

object EdgeInsetsFieldParser : Function3<String, JSONObject, ChannelSource, EdgeInsets?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): EdgeInsets? {
        return JsonReaders.readValue(json, key, EdgeInsets.PARSER, env.config, env)
    }
}
