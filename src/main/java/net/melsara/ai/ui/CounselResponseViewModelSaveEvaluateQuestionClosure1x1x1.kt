package net.melsara.ai.ui

/**
 * Success callback that deliberately does nothing with the result (an update's result is null).
 */
internal object CounselResponseViewModelSaveEvaluateQuestionClosure1x1x1 : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
