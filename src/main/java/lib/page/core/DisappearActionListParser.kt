/*
 * Reads the list of DisappearAction entries under the key through JsonReaders.readItems, using
 * DisappearAction.PARSER and the channel.
 */
package lib.page.core

import org.json.JSONObject

object DisappearActionListParser : Function3<String, JSONObject, ChannelSource, List<DisappearAction>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<DisappearAction> {
        return JsonReaders.readItems(json, key, DisappearAction.PARSER, env.config, env)
    }
}
