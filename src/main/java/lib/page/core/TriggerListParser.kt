package lib.page.core

import org.json.JSONObject

/**
 * Parses each element under key with TriggerModel.PARSER and passes env through to the items.
 */
object TriggerListParser : Function3<String, JSONObject, ChannelSource, List<TriggerModel>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<TriggerModel> {
        return JsonReaders.readItems(json, key, TriggerModel.PARSER, env.config, env)
    }
}
