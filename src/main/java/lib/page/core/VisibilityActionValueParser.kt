package lib.page.core

import org.json.JSONObject

/**
 * Reads a single visibility action, unlike VisibilityActionListParser; null passes through
 * unchanged.
 */
object VisibilityActionValueParser : Function3<String, JSONObject, ChannelSource, VisibilityAction?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): VisibilityAction? {
        return JsonReaders.readValue(json, key, VisibilityAction.PARSER, env.config, env)
    }
}
