/*
 * Reads the list of AdItem2 entries under the key through JsonReaders.readItems, using
 * AdItem2.PARSER and the channel.
 */
package lib.page.core

import org.json.JSONObject

object AdItemListParser : Function3<String, JSONObject, ChannelSource, List<AdItem2>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<AdItem2> {
        return JsonReaders.readItems(json, key, AdItem2.PARSER, env.config, env)
    }
}
