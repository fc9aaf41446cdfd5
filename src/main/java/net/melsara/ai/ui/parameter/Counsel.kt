/*
 * Describes a counsel request as a serializable sealed hierarchy whose variants all carry message
 * models, a typed style id and a group id. Each data variant adds its own question source (a
 * content id, plain text, or text with item and subject codes), defaults messages to empty and
 * groupId to 0.
 */
package net.melsara.ai.ui.parameter

import kotlinx.serialization.Serializable
import net.melsara.ai.data.network.entity.MessageModel

@Serializable
sealed class Counsel {
    abstract val messageModels: List<MessageModel>
    abstract val typedStyleId: Int
    abstract val groupId: Int

    @Serializable
    data class Local(
        override val messageModels: List<MessageModel> = listOf(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val questionContentId: Int
    ) : Counsel()

    @Serializable
    data class Remote(
        override val messageModels: List<MessageModel> = listOf(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val question: String
    ) : Counsel()

    @Serializable
    data class History(
        override val messageModels: List<MessageModel> = listOf(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val questionUserContentId: Int

    ) : Counsel()

    /**
     * The only variant that pairs the question text with an item id and a subject code.
     */
    @Serializable
    data class Interpret(
        override val messageModels: List<MessageModel> = listOf(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val question: String,
        val itemId: Int,
        val subjectCode: Int
    ) : Counsel()

    /**
     * A single shared instance with no question; both ids are -1, unlike the data variants'
     * groupId default of 0.
     */
    @Serializable
    object Unspecified : Counsel() {
        override val messageModels: List<MessageModel> = listOf()
        override val typedStyleId: Int = -1
        override val groupId: Int = -1
    }
}
