package lib.page.core

import org.json.JSONObject

/**
 * Parses each element under key with VariableModel.PARSER and passes env through to the items.
 */
object VariableListParser : Function3<String, JSONObject, ChannelSource, List<VariableModel>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<VariableModel> {
        return JsonReaders.readItems(json, key, VariableModel.PARSER, env.config, env)
    }
}
