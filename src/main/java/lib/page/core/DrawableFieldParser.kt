/*
 * Reads a DrawableModel under the key through JsonReaders.readValue, passing DrawableModel.PARSER,
 * env.config and env.
 */
package lib.page.core

import org.json.JSONObject

object DrawableFieldParser : Function3<String, JSONObject, ChannelSource, DrawableModel?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): DrawableModel? {
        return JsonReaders.readValue(json, key, DrawableModel.PARSER, env.config, env)
    }
}
