/*
 * Reads a DrawableModel under the key, with the same readValue call and arguments as
 * DrawableFieldParser.
 */
package lib.page.core

import org.json.JSONObject

object DrawableValueParser : Function3<String, JSONObject, ChannelSource, DrawableModel?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): DrawableModel? {
        return JsonReaders.readValue(json, key, DrawableModel.PARSER, env.config, env)
    }
}
