/*
 * Drives a counsel-request screen as an Orbit MVI ViewModel. Each UI callback becomes an intent
 * that reduces State or posts a SideEffect for the view to act on. Two intents start on creation,
 * and two more run for the container's lifetime, re-mapping every state emission on
 * Dispatchers.IO. isOriginal is a flow derived from the same state stream, and
 * saveRecommendQuestion moves its work onto the IO dispatcher.
 */
package net.melsara.ai.ui

import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

import lib.page.core.util.EventLogger

import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.parameter.Counsel

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * inputMethodManager is nullable and is only passed on inside ShowKeyboard side effects; the view
 * model never calls it itself.
 */
class RequestAnotherCounselViewModel(
    internal val databaseRepository: DatabaseRepository,
    internal val savedStateHandle: SavedStateHandle,
    private val inputMethodManager: InputMethodManager?,
    internal val systemRepository: SystemRepository
) : ViewModel(), ContainerHost<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect> {

    /**
     * One-shot events for the view, delivered through postSideEffect rather than kept in State.
     */
    sealed class SideEffect {
        object Dismiss : SideEffect()
        /**
         * Carries the manager exactly as injected, so the receiver must handle null.
         */
        data class ShowKeyboard(val inputMethodManager: InputMethodManager?) : SideEffect()
        data class NavigateToResponse(val counselJson: String) :
            SideEffect()

        data class NavigateToChooseCounselor(val typedStyle: TypedStyle) : SideEffect()
    }

    /**
     * Defaults describe the screen before any intent runs: lastId -1, empty question and styles,
     * requesting disabled, and Edit shown on the editor button.
     */
    data class State(
        val originalTypedStyle: TypedStyle = TypedStyle.WarmCounselor(1, ""),
        val originalQuestion: String = "",
        val lastId: Int = -1,
        val styles: List<TypedStyle> = emptyList(),
        val selectedTypedStyle: TypedStyle = TypedStyle.WarmCounselor(1, ""),
        val counsel: Counsel = Counsel.Unspecified,
        val question: String = "",
        val canRequestCounsel: Boolean = false,
        val shouldUseRemote: Boolean = false,
        val isEditTextFocused: Boolean = false,
        val questionEditorText: QuestionEditorText = QuestionEditorText.Edit,
    )

    /**
     * Declared before init on purpose, because Kotlin runs initializers in declaration order. The
     * pipelines in init read container.stateFlow, and moving this below them would make container
     * uninitialized when they start.
     */
    override val container: Container<State, SideEffect> = container(
        State(),
        onCreate = {
            intent(RequestAnotherCounselViewModelContainerClosure1x1(this))
            intent(RequestAnotherCounselViewModelContainerClosure1x2(this))
        }
    )

    init {
        // Both pipelines run inside intents for the container's lifetime, observing their own
        // state; mapping and error catching happen on Dispatchers.IO while collection stays on the
        // intent's context.
        intent {
            container.stateFlow
                .mapLatest(RequestAnotherCounselViewModelClosure1x1())
                .catch(RequestAnotherCounselViewModelClosure1x2())
                .flowOn(Dispatchers.IO)
                .collect(RequestAnotherCounselViewModelClosure1x3(this))
        }
        // collectLatest cancels the previous collector block when a newer mapped value arrives,
        // so only the latest state's work runs to completion; the first pipeline uses
        // collect and handles every value in order.
        intent {
            container.stateFlow
                .mapLatest(RequestAnotherCounselViewModelClosure2x1())
                .catch(RequestAnotherCounselViewModelClosure2x2())
                .flowOn(Dispatchers.IO)
                .collectLatest(RequestAnotherCounselViewModelClosure2x3(this))
        }
    }

    /**
     * Initialized after init, so it subscribes after the intent pipelines. SharingStarted.Eagerly
     * starts collecting immediately in viewModelScope, and the value is true until the first
     * mapped state arrives.
     */
    var isOriginal: StateFlow<Boolean> = container.stateFlow
        .mapLatest(RequestAnotherCounselViewModelIsOriginalClosure())
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    fun onClickCounselor(typedStyle: TypedStyle) {
        intent(RequestAnotherCounselViewModelOnClickCounselorClosure(typedStyle))
    }

    fun onClickCancel() {
        intent(RequestAnotherCounselViewModelOnClickCancelClosure())
    }

    /**
     * Acts on the State snapshot the caller passes in, not necessarily the container's current
     * state.
     */
    fun onClickSubmitQuestion(state: State) {
        intent(RequestAnotherCounselViewModelOnClickSubmitQuestionClosure(state, this))
    }

    fun onTypedStyleSelected(typedStyle: TypedStyle) {
        intent(RequestAnotherCounselViewModelOnTypedStyleSelectedClosure(typedStyle))
    }

    fun onQuestionChanged(question: CharSequence) {
        intent(RequestAnotherCounselViewModelOnQuestionChangedClosure(question))
    }

    /**
     * Logs before posting, so the event is recorded even if the view ignores the keyboard side
     * effect.
     */
    fun onClickEditQuestion() {
        intent {
            EventLogger.sendEventLog("ai_click_another_question_edit")
            postSideEffect(SideEffect.ShowKeyboard(inputMethodManager))
        }
    }

    /**
     * Reduces first, so the rolled-back state is already in place when the view receives
     * ShowKeyboard.
     */
    fun onClickRollback() {
        intent {
            EventLogger.sendEventLog("ai_click_another_question_rollback")
            reduce(RequestAnotherCounselViewModelOnClickRollbackClosure1x1)
            postSideEffect(SideEffect.ShowKeyboard(inputMethodManager))
        }
    }

    fun onClickEditText() {
        intent(RequestAnotherCounselViewModelOnClickEditTextClosure())
    }

    fun onEditTextFocusChanged(isFocused: Boolean) {
        intent(RequestAnotherCounselViewModelOnEditTextFocusChangedClosure(isFocused))
    }

    /**
     * Suspends while the work runs on Dispatchers.IO, so it must be called from a coroutine.
     * Failures come back inside the Result instead of being thrown.
     */
    suspend fun saveRecommendQuestion(lastId: Int, question: String): Result<Void?> {
        return withContext(Dispatchers.IO, RequestAnotherCounselViewModelSaveRecommendQuestionClosure2(this, lastId, question))
    }

    /**
     * Values for the label on the question editor's button; State starts with Edit.
     */
    enum class QuestionEditorText {
        Edit, Reset
    }
}
