package net.melsara.ai.ui

import androidx.lifecycle.ViewModel
import java.util.concurrent.Executor
import lib.page.core.ih2
import lib.page.core.rp
import lib.page.core.s60
import lib.page.core.t94
import lib.page.core.u60
import lib.page.core.u85
import lib.page.core.uj0
import lib.page.core.uo1
import lib.page.core.util.EventLogger
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.common.di.DefaultDispatcherExecutor
import net.melsara.ai.data.model.QuestionContentWithStyle
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.adapter.PopularQuestionAdapter
import net.melsara.ai.ui.parameter.Counsel

class RequestCounselViewModel(
    internal val databaseRepository: DatabaseRepository,
    internal val systemRepository: SystemRepository,
    @DefaultDispatcherExecutor executor: Executor
) : ViewModel(), u60<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect> {

    val popularQuestionAdapter = PopularQuestionAdapter(
        executor,
        RequestCounselViewModelPopularQuestionAdapterClosure(this)
    )

    /**
     * canRequestCounsel is only derived from question when the constructor call leaves it out, so
     * copy(question = ...) keeps the old value unless it is also passed.
     */
    data class State(
        val question: String = "",
        val canRequestCounsel: Boolean = question.isNotEmpty(),
        val selectedTypedStyle: TypedStyle = TypedStyle.WarmCounselor(0, "test", false),
        val isSharedMyQuestion: Boolean = true,
        val userProfileUrl: String = ""
    )

    sealed class SideEffect {
        object Finish : SideEffect()
        data class NavigateToResponse(val counselJson: String) : SideEffect()
        object NavigateToProfile : SideEffect()
        object NavigateToChooseCounselor : SideEffect()
        object NavigateToQuestionHistory : SideEffect()
        object ShowAiGuide : SideEffect()
        object CloseTooltip : SideEffect()
    }

    override val container: s60<State, SideEffect> = u85.x(this, State(), { _: State ->
        t94.a(this, RequestCounselViewModelContainerClosure1x1(this))
        t94.a(this, RequestCounselViewModelContainerClosure1x2(this))
        t94.a(this, RequestCounselViewModelContainerClosure1x3(this))
    }, 2)

    init {
        // Reload popular questions whenever the selected counselor style changes
        t94.a(this) {
            // Mapping to the style id and passing it through rp.x means a state change that keeps
            // the same style does not trigger a new database query.
            val styleIds = rp.x(rp.d0(container.a()) { state: State -> state.selectedTypedStyle.id })
            // Each distinct style id starts a fresh getRandomQuestion lookup, so the popular list
            // always belongs to the style currently selected in state.
            val questions = rp.d0(styleIds) { styleId: Int -> databaseRepository.getRandomQuestion(styleId) }
            rp.o(
                rp.E(uo1(questions, RequestCounselViewModelClosure1x3()), uj0.c),
                RequestCounselViewModelClosure1x4(this@RequestCounselViewModel)
            )
        }

        // Show the AI guide unless it has already been seen
        t94.a(this) {
            // The guide side effect is posted only when getCheckShowGuide returns false, so it
            // appears at most once for each creation of this view model.
            if (!systemRepository.getCheckShowGuide()) {
                t94.b(this, SideEffect.ShowAiGuide)
            }
        }
    }

    // POP QUESTION

    internal fun onClickPopularQuestion(item: QuestionContentWithStyle, position: Int) {
        t94.a(this, RequestCounselViewModelOnClickPopularQuestionClosure(position, item))
    }

    // QUESTION EDIT

    fun onQuestionChanged(question: CharSequence) {
        t94.a(this, RequestCounselViewModelOnQuestionChangedClosure(question))
    }

    fun onClearQuestion() {
        t94.a(this, RequestCounselViewModelOnClearQuestionClosure())
    }

    fun onClickEdit() {
        EventLogger.sendEventLog("ai_click_request_edit")
    }

    // VISIBILITY

    fun onCheckedShareChanged(checked: Boolean) {
        t94.a(this, RequestCounselViewModelOnCheckedShareChangedClosure(checked, this))
    }

    fun onClickProfile(isAnonymous: Boolean) {
        t94.a(this, RequestCounselViewModelOnClickProfileClosure(isAnonymous))
    }

    fun onClickBack() {
        t94.a(this, RequestCounselViewModelOnClickBackClosure())
    }

    fun onClickInfo() {
        t94.a(this, RequestCounselViewModelOnClickInfoClosure())
    }

    fun onClickCloseTooltip() {
        t94.a(this, RequestCounselViewModelOnClickCloseTooltipClosure())
    }

    // COUNSELOR

    fun onClickCounselor() {
        t94.a(this, RequestCounselViewModelOnClickCounselorClosure())
    }

    // QUESTION HISTORY

    fun onClickShowQuestionHistory() {
        t94.a(this, RequestCounselViewModelOnClickShowQuestionHistoryClosure())
    }

    /**
     * The outer block only starts the inner one, and the refresh runs with the typedStyleId it is
     * given, not with the style held in state.
     */
    fun onClickRefresh(typedStyleId: Int) {
        t94.a(this) {
            t94.a(
                this@RequestCounselViewModel,
                RequestCounselViewModelOnClickRefreshClosure1x1(this@RequestCounselViewModel, typedStyleId)
            )
        }
    }

    fun onClickSubmitQuestion(question: String) {
        t94.a(this) {
            EventLogger.sendEventLog("ai_click_request_send_btn")
            // The counsel is handed on as a JSON string built with Counsel.serializer(), and the
            // response screen has to decode it with the same serializer.
            t94.b(
                this,
                SideEffect.NavigateToResponse(
                    ih2.d.b(
                        Counsel.serializer(), Counsel.Remote(
                            styleId = container.a().value.selectedTypedStyle.id,
                            question = question
                        )
                    )
                )
            )
        }
    }
}
