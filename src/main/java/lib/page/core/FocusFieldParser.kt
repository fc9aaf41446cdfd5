/*
 * Reads a FocusModel under the key through JsonReaders.readValue, passing FocusModel.PARSER,
 * env.config and env.
 */
package lib.page.core

import org.json.JSONObject

object FocusFieldParser : Function3<String, JSONObject, ChannelSource, FocusModel?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): FocusModel? {
        return JsonReaders.readValue(json, key, FocusModel.PARSER, env.config, env)
    }
}
