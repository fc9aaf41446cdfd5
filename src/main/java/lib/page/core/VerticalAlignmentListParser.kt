package lib.page.core

import org.json.JSONObject

/**
 * Reads vertical alignments; ParserDefaults.VERTICAL_ALIGNMENT_TYPE goes in the last argument,
 * where other readers pass env.
 */
object VerticalAlignmentListParser : Function3<String, JSONObject, ChannelSource, List<VerticalAlignment>> {
    override fun invoke(key: String, json: JSONObject, env: ChannelSource): List<VerticalAlignment> {
        return JsonReaders.readList(json, key, VerticalAlignment.PARSER, env.config, ParserDefaults.VERTICAL_ALIGNMENT_TYPE)
    }
}
