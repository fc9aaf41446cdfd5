/*
 * A ViewModel built on Orbit MVI holds the state of a screen for composing a counsel request:
 * question text, selected counselor style, share flag and profile URL. UI events become intents,
 * many delegated to separate closure objects, which change State or post SideEffect values for the
 * UI to handle. From construction it watches its own state flow and queries the database for a
 * random question each time the selected style id changes. On submit it serializes the question
 * with the current style id to JSON and posts it inside a navigation side effect.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import java.util.concurrent.Executor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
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
) : ViewModel(), ContainerHost<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect> {

    /**
     * The adapter gets the injected executor and a closure holding this ViewModel, so it exists as
     * soon as the ViewModel is constructed.
     */
    val popularQuestionAdapter = PopularQuestionAdapter(
        executor,
        RequestCounselViewModelPopularQuestionAdapterClosure(this)
    )

    /**
     * canRequestCounsel is computed from question only when a State is built with the constructor.
     * For example, State(question = "hi") gives true, but State().copy(question = "hi") keeps
     * false because copy passes on the old value unless it is set too.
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

    /**
     * The container starts from a default State() and registers three intents, in order, when
     * Orbit creates it.
     */
    override val container: Container<State, SideEffect> = container(State()) { _: State ->
        intent(RequestCounselViewModelContainerClosure1x1(this))
        intent(RequestCounselViewModelContainerClosure1x2(this))
        intent(RequestCounselViewModelContainerClosure1x3(this))
    }

    init {
        // Reload popular questions whenever the selected counselor style changes
        intent {
            // Mapping to the style id and passing it through distinctUntilChanged means a state change that keeps
            // the same style does not trigger a new database query.
            val styleIds = container.stateFlow.map { state: State -> state.selectedTypedStyle.id }.distinctUntilChanged()
            val questions = styleIds.map { styleId: Int -> databaseRepository.getRandomQuestion(styleId) }
            // The catch sits before flowOn, so it handles errors from the database map stage, and
            // flowOn(Dispatchers.IO) runs that stage off the main thread. collectLatest cancels
            // unfinished handling of an older result when a newer one arrives, and this intent
            // keeps collecting for as long as the state flow emits.
            questions.catch(RequestCounselViewModelClosure1x3()).flowOn(Dispatchers.IO)
                .collectLatest(RequestCounselViewModelClosure1x4(this@RequestCounselViewModel)::invoke)
        }

        // Show the AI guide unless it has already been seen
        intent {
            // The guide is posted only when the repository reports false. This intent never writes
            // that flag.
            if (!systemRepository.getCheckShowGuide()) {
                postSideEffect(SideEffect.ShowAiGuide)
            }
        }
    }

    // POP QUESTION

    internal fun onClickPopularQuestion(item: QuestionContentWithStyle, position: Int) {
        intent(RequestCounselViewModelOnClickPopularQuestionClosure(position, item))
    }

    // QUESTION EDIT

    fun onQuestionChanged(question: CharSequence) {
        intent(RequestCounselViewModelOnQuestionChangedClosure(question))
    }

    fun onClearQuestion() {
        intent(RequestCounselViewModelOnClearQuestionClosure())
    }

    fun onClickEdit() {
        // Only logs an analytics event. State is not changed and no side effect is posted.
        EventLogger.sendEventLog("ai_click_request_edit")
    }

    // VISIBILITY

    fun onCheckedShareChanged(checked: Boolean) {
        intent(RequestCounselViewModelOnCheckedShareChangedClosure(checked, this))
    }

    fun onClickProfile(isAnonymous: Boolean) {
        intent(RequestCounselViewModelOnClickProfileClosure(isAnonymous))
    }

    fun onClickBack() {
        intent(RequestCounselViewModelOnClickBackClosure())
    }

    fun onClickInfo() {
        intent(RequestCounselViewModelOnClickInfoClosure())
    }

    fun onClickCloseTooltip() {
        intent(RequestCounselViewModelOnClickCloseTooltipClosure())
    }

    // COUNSELOR

    fun onClickCounselor() {
        intent(RequestCounselViewModelOnClickCounselorClosure())
    }

    // QUESTION HISTORY

    fun onClickShowQuestionHistory() {
        intent(RequestCounselViewModelOnClickShowQuestionHistoryClosure())
    }

    fun onClickRefresh(typedStyleId: Int) {
        intent {
            // Inside an intent block the receiver is Orbit's syntax scope, so the label is needed
            // to reach the ViewModel's own intent. The outer intent queues a second one, which
            // carries the given style id.
            this@RequestCounselViewModel.intent(
                RequestCounselViewModelOnClickRefreshClosure1x1(this@RequestCounselViewModel, typedStyleId)
            )
        }
    }

    fun onClickSubmitQuestion(question: String) {
        intent {
            EventLogger.sendEventLog("ai_click_request_send_btn")
            // The style id is read from the state when this intent runs, not when the button was
            // clicked. The question comes from the argument, not from State.question. Encoding
            // goes through the Counsel serializer rather than the serializer of Remote itself.
            postSideEffect(
                SideEffect.NavigateToResponse(
                    Json.encodeToString(
                        Counsel.serializer(), Counsel.Remote(
                            typedStyleId = container.stateFlow.value.selectedTypedStyle.id,
                            question = question
                        )
                    )
                )
            )
        }
    }
}
