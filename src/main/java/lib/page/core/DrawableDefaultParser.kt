/*
 * Reads an optional DrawableModel under the key through JsonReaders.readOptionalValue, which gets
 * the channel but not env.config.
 */
package lib.page.core

import org.json.JSONObject

object DrawableDefaultParser : Function3<String, JSONObject, ChannelSource, DrawableModel?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): DrawableModel? {
        return JsonReaders.readOptionalValue(json, key, DrawableModel.PARSER, env)
    }
}
