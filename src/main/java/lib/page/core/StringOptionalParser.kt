package lib.page.core

import org.json.JSONObject

/**
 * The result may be null; no default string is substituted for a missing key.
 */
object StringOptionalParser : Function3<String, JSONObject, ChannelSource, String?> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): String? {
        val handler = env.config
        val validator = Validators.STRING_VALIDATOR
        return JsonReaders.readOptionalString(json, key, handler)
    }
}
