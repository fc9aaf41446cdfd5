/*
 * Reads an AccessibilityModel under the key through JsonReaders.readValue, passing
 * AccessibilityModel.PARSER, env.config and env.
 */
package lib.page.core

import org.json.JSONObject

object AccessibilityFieldParser : Function3<String, JSONObject, ChannelSource, AccessibilityModel?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): AccessibilityModel? {
        return JsonReaders.readValue(json, key, AccessibilityModel.PARSER, env.config, env)
    }
}
