/*
 * Holds chat completion fields whose properties all have defaults, so it can be built empty.
 */
package net.melsara.ai.data.network.entity

data class ChatGPTRequest(

    val choices: List<Choice> = mutableListOf(),
    val created: Int = 0,
    val id: String? = "",
    val model: String? = "",
    val `object`: String? = ""
)
