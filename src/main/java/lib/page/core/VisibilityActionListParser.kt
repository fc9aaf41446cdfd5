package lib.page.core

import org.json.JSONObject

/**
 * Parses each element under key with VisibilityAction.PARSER and passes env through to the items.
 */
object VisibilityActionListParser : Function3<String, JSONObject, ChannelSource, List<VisibilityAction>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<VisibilityAction> {
        return JsonReaders.readItems(json, key, VisibilityAction.PARSER, env.config, env)
    }
}
