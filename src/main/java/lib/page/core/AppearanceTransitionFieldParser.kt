/*
 * Reads an AppearanceTransition under the key through JsonReaders.readValue, passing
 * AppearanceTransition.PARSER, env.config and env.
 */
package lib.page.core

import org.json.JSONObject

object AppearanceTransitionFieldParser : Function3<String, JSONObject, ChannelSource, AppearanceTransition?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): AppearanceTransition? {
        return JsonReaders.readValue(json, key, AppearanceTransition.PARSER, env.config, env)
    }
}
