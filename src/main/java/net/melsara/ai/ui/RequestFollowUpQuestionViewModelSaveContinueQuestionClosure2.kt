/*
 * Shared callback that accepts a nullable Void and discards it.
 */
package net.melsara.ai.ui

internal object RequestFollowUpQuestionViewModelSaveContinueQuestionClosure2 : (Void?) -> Unit {
    // Intentionally does nothing.
    override fun invoke(value: Void?) {
    }
}
