/*
 * Reads the list of TooltipModel entries under the key through JsonReaders.readItems, using
 * TooltipModel.PARSER and the channel.
 */
package lib.page.core

import org.json.JSONObject

object TooltipListParser : Function3<String, JSONObject, ChannelSource, List<TooltipModel>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<TooltipModel> {
        return JsonReaders.readItems(json, key, TooltipModel.PARSER, env.config, env)
    }
}
