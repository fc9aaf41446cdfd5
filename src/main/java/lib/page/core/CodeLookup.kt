/*
 * Maps a key to a code string by walking the JSON tree at CodeTree.root and appending "00" to the
 * value found. defaultMatcher feeds the blank-key code and a single digit rule into
 * TextMask.MaskData.
 */
package lib.page.core

import org.json.JSONObject

object CodeLookup {

    val rules = listOf((
            TextMask.MaskChar('0', "\\d", '_')
            ))

    val defaultMatcher = TextMask.MaskData(getCode(""), rules, false)

    // Walks the code tree one character at a time; "*" stands for any character.
    fun getCode(key: String): String {
        if (key.isBlank()) {
            return "000000000000000"
        } else {
            var codeInfo: JSONObject = CodeTree.root
            var i = 0
            while (!codeInfo.has("value")) {
                // When the key runs out before a node with "value", one step into the "*" branch
                // ends the walk; that node must hold "value" or getString throws.
                if (i >= key.length) {
                    codeInfo = codeInfo.get("*") as JSONObject
                    break
                }
                val charStr: String = key.get(i).toString()
                i++

                if (!codeInfo.has(charStr)) {
                    codeInfo = codeInfo.get("*") as JSONObject
                } else {
                    codeInfo = codeInfo.get(charStr) as JSONObject
                }
            }
            return codeInfo.getString("value") + "00"
        }
    }
}
