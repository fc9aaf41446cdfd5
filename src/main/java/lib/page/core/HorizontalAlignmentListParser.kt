/*
 * Reads a list of HorizontalAlignment values under the key through JsonReaders.readList, passing
 * HORIZONTAL_ALIGNMENT_TYPE and env.config but not the channel.
 */
package lib.page.core

import org.json.JSONObject

object HorizontalAlignmentListParser : Function3<String, JSONObject, ChannelSource, List<HorizontalAlignment>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<HorizontalAlignment> {
        return JsonReaders.readList(json, key, HorizontalAlignment.PARSER, env.config, ParserDefaults.HORIZONTAL_ALIGNMENT_TYPE)
    }
}
