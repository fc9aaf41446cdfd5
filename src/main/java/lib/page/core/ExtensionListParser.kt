/*
 * Reads the list of ExtensionModel entries under the key through JsonReaders.readItems, using
 * ExtensionModel.PARSER and the channel.
 */
package lib.page.core

import org.json.JSONObject

object ExtensionListParser : Function3<String, JSONObject, ChannelSource, List<ExtensionModel>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<ExtensionModel> {
        return JsonReaders.readItems(json, key, ExtensionModel.PARSER, env.config, env)
    }
}
