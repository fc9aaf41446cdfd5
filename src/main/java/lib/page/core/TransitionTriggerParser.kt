/*
 * Reads an optional list of TransitionTrigger under the key through JsonReaders.readEntry, passing
 * TRANSITION_TRIGGERS_VALIDATOR and env.config but not the channel itself.
 */
package lib.page.core

import org.json.JSONObject

object TransitionTriggerParser : Function3<String, JSONObject, ChannelSource, List<TransitionTrigger>?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<TransitionTrigger>? {
        val parser = ParserDefaults.TRANSITION_TRIGGERS_VALIDATOR
        return JsonReaders.readEntry(json, key, parser, env.config)
    }
}
