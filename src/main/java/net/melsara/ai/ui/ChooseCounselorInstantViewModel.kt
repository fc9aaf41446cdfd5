/*
 * Keeps the selected counselor style in Orbit state and mirrors that selection into a style
 * adapter's list. At construction, one long-running intent combines every style from the
 * repository with the selected style's id, flags the matching item and submits the list on the
 * main thread. Item clicks and the initial selection run as intents through separate closure
 * objects, and closing posts a Dismiss side effect for the view to handle.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModel
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.common.di.DefaultDispatcherExecutor
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.adapter.StyleAdapter
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class ChooseCounselorInstantViewModel(
    private val databaseRepository: DatabaseRepository,
    @DefaultDispatcherExecutor executor: Executor
) : ContainerHost<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>, ViewModel() {

    val styleAdapter = StyleAdapter(
        executor, StyleAdapter.Type.LocalSetting, ChooseCounselorInstantViewModelStyleAdapterClosure(this)
    )

    /**
     * Starts with no selected style, so the init pipeline emits nothing yet.
     */
    override val container = container<State, SideEffect>(State())

    init {
        intent {
            // Marks the style whose id matches the selected one and pushes the list to the adapter
            databaseRepository.getAllStyles()
                .combine(container.stateFlow.mapLatest { it.selectedTypedStyle?.id }
                    .filterNotNull()) { list, index ->
                    list.map {
                        // Matching is by id: with selected id 3, the item whose id is 3 gets
                        // isSelected true and all others false; Commentary is always cleared.
                        when (it) {
                            is TypedStyle.CoolHeadedPhilosopher -> it.copy(isSelected = index == it.id)
                            is TypedStyle.EmotionalPoet -> it.copy(isSelected = index == it.id)
                            is TypedStyle.FriendlyNeighbor -> it.copy(isSelected = index == it.id)
                            is TypedStyle.WarmCounselor -> it.copy(isSelected = index == it.id)
                            is TypedStyle.WiseMentor -> it.copy(isSelected = index == it.id)
                            is TypedStyle.Commentary -> it.copy(isSelected = false)
                            is TypedStyle.LuckyHappy -> it.copy(isSelected = index == it.id)
                        }
                    }
                }.catch { error ->
                    // Errors from the style flow are ignored
                }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    // Mapping runs on IO through flowOn above, but the adapter is fed on Main;
                    // collectLatest cancels a pending submission when a newer list arrives.
                    withContext(Dispatchers.Main) {
                        styleAdapter.submitList(it)
                    }
                }
        }
    }

    internal fun onClickItem(typedStyle: TypedStyle) {
        intent(ChooseCounselorInstantViewModelOnClickItemClosure(typedStyle))
    }

    fun onClickClose() {
        intent {
            postSideEffect(SideEffect.Dismiss)
        }
    }

    sealed class SideEffect {
        object Dismiss : SideEffect()
        data class NavigateToAnimateCounselor(val typedStyleJson: String) : SideEffect()
        object ShowSnackbar : SideEffect()
    }

    data class State(val selectedTypedStyle: TypedStyle? = null)

    fun onInitialTypedStyleSelected(typedStyle: TypedStyle) {
        intent(ChooseCounselorInstantViewModelOnInitialTypedStyleSelectedClosure(typedStyle))
    }
}
