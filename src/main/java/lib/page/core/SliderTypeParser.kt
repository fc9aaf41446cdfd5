package lib.page.core

import org.json.JSONObject

/**
 * Passes SliderModel.Type.DEFAULT where other readers pass a PARSER; the result may be null.
 */
object SliderTypeParser : Function3<String, JSONObject, ChannelSource, SliderModel.Type?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): SliderModel.Type? {
        return JsonReaders.readValue(json, key, SliderModel.Type.DEFAULT, env.config, env)
    }
}
