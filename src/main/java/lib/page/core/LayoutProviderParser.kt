package lib.page.core

import org.json.JSONObject

/**
 * Reads a LayoutProviderModel under the key through JsonReaders.readValue, passing
 * LayoutProviderModel.PARSER, env.config and env.
 */
object LayoutProviderParser : Function3<String, JSONObject, ChannelSource, LayoutProviderModel?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): LayoutProviderModel? {
        return JsonReaders.readValue(json, key, LayoutProviderModel.PARSER, env.config, env)
    }
}
