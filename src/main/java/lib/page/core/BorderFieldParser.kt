/*
 * Reads a BorderModel under the key through JsonReaders.readValue, passing BorderModel.PARSER,
 * env.config and env.
 */
package lib.page.core

import org.json.JSONObject

object BorderFieldParser : Function3<String, JSONObject, ChannelSource, BorderModel?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): BorderModel? {
        return JsonReaders.readValue(json, key, BorderModel.PARSER, env.config, env)
    }
}
