/*
 * Reads a TransformModel under the key through JsonReaders.readValue, passing
 * TransformModel.PARSER, env.config and env.
 */
package lib.page.core

import org.json.JSONObject

object TransformFieldParser : Function3<String, JSONObject, ChannelSource, TransformModel?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): TransformModel? {
        return JsonReaders.readValue(json, key, TransformModel.PARSER, env.config, env)
    }
}
