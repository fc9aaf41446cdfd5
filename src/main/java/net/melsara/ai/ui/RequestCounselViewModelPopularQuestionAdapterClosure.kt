package net.melsara.ai.ui

import kotlin.jvm.internal.FunctionReferenceImpl

import net.melsara.ai.data.model.QuestionContentWithStyle

// Bound reference to RequestCounselViewModel.onClickPopularQuestion
internal class RequestCounselViewModelPopularQuestionAdapterClosure(
    boundReceiver: Any
) : FunctionReferenceImpl(
    2,
    boundReceiver,
    RequestCounselViewModel::class.java,
    "onClickPopularQuestion",
    "onClickPopularQuestion(Lnet/melsara/ai/data/model/QuestionContentWithStyle;I)V",
    0
), (QuestionContentWithStyle, Int) -> Unit {
    /**
     * Function reference bound to a RequestCounselViewModel, arity 2; calls forward
     * onClickPopularQuestion with the question and the Int argument unchanged.
     */
    override fun invoke(p0: QuestionContentWithStyle, p1: Int) {
        (receiver as RequestCounselViewModel).onClickPopularQuestion(p0, p1)
    }
}
