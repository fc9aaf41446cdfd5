package lib.page.core

import org.json.JSONObject

/**
 * Parses each element under key with SliderModel.Enum.PARSER and passes env through to the items.
 */
object SliderEnumParser : Function3<String, JSONObject, ChannelSource, List<SliderModel.Enum>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<SliderModel.Enum> {
        return JsonReaders.readItems(json, key, SliderModel.Enum.PARSER, env.config, env)
    }
}
