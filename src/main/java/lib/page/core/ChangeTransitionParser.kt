/*
 * Reads a ChangeTransition under the key through JsonReaders.readValue, passing
 * ChangeTransition.PARSER, env.config and env.
 */
package lib.page.core

import org.json.JSONObject

object ChangeTransitionParser : Function3<String, JSONObject, ChannelSource, ChangeTransition?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): ChangeTransition? {
        return JsonReaders.readValue(json, key, ChangeTransition.PARSER, env.config, env)
    }
}
