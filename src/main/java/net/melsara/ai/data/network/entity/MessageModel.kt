/*
 * One chat message: a role such as user or system, plus its text.
 */
package net.melsara.ai.data.network.entity

import kotlinx.serialization.Serializable

@Serializable
data class MessageModel(
    var role: String,
    var content: String,
)
