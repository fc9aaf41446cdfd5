/*
 * Reads an AppearanceTransition under the key through JsonReaders.readValue, with the same
 * arguments as AppearanceTransitionFieldParser.
 */
package lib.page.core

import org.json.JSONObject

object AppearanceTransitionValueParser : Function3<String, JSONObject, ChannelSource, AppearanceTransition?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): AppearanceTransition? {
        return JsonReaders.readValue(json, key, AppearanceTransition.PARSER, env.config, env)
    }
}
