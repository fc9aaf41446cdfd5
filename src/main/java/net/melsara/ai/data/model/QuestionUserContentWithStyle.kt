/*
 * Models a list entry that is either a stored question content with its TypedStyle, or a separator
 * carrying display flags.
 */
package net.melsara.ai.data.model

import net.melsara.ai.data.database.user.entity.QuestionUserContent

sealed class QuestionUserContentWithStyle {
    data class Content(
        val questionUserContent: QuestionUserContent,
        val typedStyle: TypedStyle
    ) : QuestionUserContentWithStyle()

    data class Separator(
        val isEditMode: Boolean,
        val showDashedLine: Boolean
    ) : QuestionUserContentWithStyle()
}
