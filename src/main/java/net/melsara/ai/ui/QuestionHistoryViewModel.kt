/*
 * Holds a paged list of stored QuestionUserContent records in an Orbit MVI container, turning UI
 * events into intents that either reduce State or post one-shot SideEffects. The init block builds
 * one paging stream from the container's state and another from the repository's paged contents,
 * combines them with a third state-derived flow, and collects the result on the IO dispatcher.
 * Edit mode works on State.cachedHistories. Saving reconciles that list against the repository's
 * full contents, while delete-all calls the repository directly and reduces State only if the call
 * succeeds.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.catch
import lib.page.core.util.EventLogger
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.QuestionUserContentWithStyle
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.adapter.QuestionUserContentPagingDataAdapter
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class QuestionHistoryViewModel(
    internal val databaseRepository: DatabaseRepository,
    internal val systemRepository: SystemRepository
) : ViewModel(), ContainerHost<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect> {

    /**
     * Created once per ViewModel with two callbacks bound to this instance, so the adapter can
     * route item events back here. getQuestionUserContentPagingDataAdapter returns this same
     * object.
     */
    internal val questionUserContentPagingDataAdapter: QuestionUserContentPagingDataAdapter = QuestionUserContentPagingDataAdapter(
        QuestionHistoryViewModelQuestionUserContentPagingDataAdapterClosure(this),
        QuestionHistoryViewModelQuestionUserContentPagingDataAdapterClosure2(this),
    )

    /**
     * The container starts from a default State(), and the two transformers bound to this
     * ViewModel are submitted as intents while the container is being built.
     */
    override val container = container<State, SideEffect>(State()) {
        intent(transformer = QuestionHistoryViewModelContainerClosure1x1(this@QuestionHistoryViewModel))
        intent(transformer = QuestionHistoryViewModelContainerClosure1x2(this@QuestionHistoryViewModel))
    }

    init {
        // Build the combined history paging flow and collect it
        intent {
            // distinctUntilChanged drops consecutive equal values, so the combine below gets a new
            // value from this source only when the mapped result actually changes.
            val distinctStateFlow = container.stateFlow
                .mapLatest(QuestionHistoryViewModelClosure1x1())
                .distinctUntilChanged()
            // cachedIn(viewModelScope) keeps the loaded PagingData in the ViewModel's scope, so a
            // later collector can reuse the loaded pages instead of starting a new load.
            val statePagingFlow = container.stateFlow
                .mapLatest(QuestionHistoryViewModelClosure1x2())
                .mapLatest(QuestionHistoryViewModelClosure1x3(this))
                .cachedIn(viewModelScope)
            val storedPagingFlow = databaseRepository.getAllPagedQuestionUserContents()
                .mapLatest(QuestionHistoryViewModelClosure1x4(this@QuestionHistoryViewModel))
                .mapLatest(QuestionHistoryViewModelClosure1x5(this@QuestionHistoryViewModel))
                .cachedIn(viewModelScope)
            // combine emits nothing until all three flows have emitted at least once, and after
            // that it re-emits whenever any one of them emits.
            val combinedPagingFlow = combine(
                distinctStateFlow,
                statePagingFlow,
                storedPagingFlow,
                QuestionHistoryViewModelClosure1x6()
            ).cachedIn(viewModelScope)
            // catch only sees exceptions from upstream of it. flowOn moves that upstream work,
            // catch included, onto Dispatchers.IO. collectLatest cancels the handling of the
            // previous value when a newer one arrives.
            combinedPagingFlow
                .catch(QuestionHistoryViewModelClosure1x7())
                .flowOn(Dispatchers.IO)
                .collectLatest(QuestionHistoryViewModelClosure1x8(this@QuestionHistoryViewModel))
        }
    }

    fun getQuestionUserContentPagingDataAdapter() = questionUserContentPagingDataAdapter

    fun onIsScrollableChange(isScrollable: Boolean) {
        intent(transformer = QuestionHistoryViewModelOnIsScrollableChangeClosure(isScrollable))
    }

    fun onClickBack() {
        intent(transformer = QuestionHistoryViewModelOnClickBackClosure())
    }

    fun onClickAskQuestion() {
        intent(transformer = QuestionHistoryViewModelOnClickAskQuestionClosure())
    }

    fun onClickGoToTop() {
        intent(transformer = QuestionHistoryViewModelOnClickGoToTopClosure())
    }

    fun onClickEdit(isEditMode: Boolean) {
        intent(transformer = QuestionHistoryViewModelOnClickEditClosure(isEditMode, this))
    }

    fun onClickDeleteAll() {
        intent(transformer = QuestionHistoryViewModelOnClickDeleteAllClosure())
    }


    fun onClickConfirmDeleteAll() {
        intent {
            databaseRepository.deleteAllUserContents().onSuccess {
                reduce(QuestionHistoryViewModelOnClickConfirmDeleteAllClosure1x1x1)
            }.onFailure {
                // Rethrowing keeps coroutine cancellation working, while any other failure is
                // swallowed and State stays unchanged.
                if (it is CancellationException) throw it
            }
        }
    }

    fun onClickCancelEdit() {
        intent(transformer = QuestionHistoryViewModelOnClickCancelEditClosure())
    }

    fun onClickItem(questionUserContentWithStyle: QuestionUserContentWithStyle.Content) {
        intent(transformer = QuestionHistoryViewModelOnClickItemClosure(questionUserContentWithStyle))
    }

    fun onClickDelete(questionUserContent: QuestionUserContent) {
        intent(transformer = QuestionHistoryViewModelOnClickDeleteClosure(questionUserContent))
    }

    fun onClickSaveEdit() {
        intent {
            EventLogger.sendEventLog("ai_click_history_save_edit")
            // Suppose stored ids are 1, 2 and 3, and cachedHistories holds 1 and 3 with the
            // dataEnable of 3 flipped. Then 2 is deleted, 3 is re-inserted and 1 is untouched. Any
            // exception inside mapCatching skips the reduce and goes to onFailure.
            databaseRepository.getAllUserContents().mapCatching { allContents ->
                val deletedContents = allContents.filter { content ->
                    !state.cachedHistories.map { it.questionUserContent.id }.contains(content.id)
                }.toTypedArray()
                databaseRepository.deleteUserContents(*deletedContents)

                // Update dataEnable if changed
                state.cachedHistories.filter { cached ->
                    if (allContents.map { it.id }.contains(cached.questionUserContent.id)) {
                        val original = allContents.find { it.id == cached.questionUserContent.id }
                        // A match by id always exists in this branch, so the entry is kept for
                        // re-insertion exactly when its dataEnable differs from the stored one.
                        !(original != null && cached.questionUserContent.dataEnable == original.dataEnable)
                    } else {
                        false
                    }
                }.forEach { cached ->
                    databaseRepository.insertQuestionUserContent(cached.questionUserContent)
                }
            }.onSuccess {
                reduce(QuestionHistoryViewModelOnClickSaveEditClosure1x2x1)
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }
    }

    /**
     * cachedHistories is the working copy that onClickSaveEdit compares against the repository,
     * and isEditMode is set through onClickEdit.
     */
    data class State(
        val text: String = "",
        val selectedTypedStyle: TypedStyle? = TypedStyle.WarmCounselor(0, "test", false),
        val cachedHistories: List<QuestionUserContentWithStyle.Content> = listOf(),
        val isEditMode: Boolean = false,
        val isEmpty: Boolean = false,
        val isScrollable: Boolean = false,
    )

    /**
     * These are one-shot events posted to the UI rather than kept in State. NavigateToResponse
     * carries its payload as a JSON string.
     */
    sealed class SideEffect {
        object NavigateToRequestCounsel : SideEffect()
        data class NavigateToResponse(
            val counselJson: String,
            val isRequestFollowUpQuestionAvailable: Boolean = true
        ) : SideEffect()
        object PopBackstack : SideEffect()
        object GoToTop : SideEffect()
        object ShowConfirmDialog : SideEffect()
    }
}
