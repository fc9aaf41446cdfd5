/*
 * Presents the counselor styles for picking one and reacts to taps through an Orbit MVI container.
 * At init, one intent joins the stored style list with the selected style id and pushes the marked
 * list into styleAdapter on the main thread. Taps run further intents that log an event and post
 * side effects: a snackbar, a dismiss, or navigation carrying the picked style as JSON.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lib.page.core.util.EventLogger
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.common.di.DefaultDispatcherExecutor
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.adapter.StyleAdapter
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class ChooseCounselorViewModel (
    private val databaseRepository: DatabaseRepository,
    internal val systemRepository: SystemRepository,
    @DefaultDispatcherExecutor executor: Executor
) : ViewModel(), ContainerHost<ChooseCounselorViewModel.State, ChooseCounselorViewModel.SideEffect> {

    /**
     * Receives every list only from the collection started in init; it runs diffing on the
     * injected executor.
     */
    val styleAdapter: StyleAdapter = StyleAdapter(
        executor,
        StyleAdapter.Type.LocalSetting,
        ChooseCounselorViewModelStyleAdapterClosure(this)
    )

    data class State(
        val selectedStyleId: Int = 1
    )

    sealed class SideEffect {
        // The string is the kotlinx JSON encoding of the tapped style, built in onClickItem.
        data class NavigateToAnimateCounselor(val typedStyleJson: String) : SideEffect()
        object Dismiss : SideEffect()

        object ShowSnackbar : SideEffect()
    }

    override val container = container<State, SideEffect>(State())

    init {
        // Either flow emitting recomputes the whole list. With selected id 3, the style with id 3
        // gets isSelected true and every other style false.
        intent {
            // Marks the currently selected style in the list of all styles
            val combine = databaseRepository.getAllStyles().combine(systemRepository.selectedStyle) { list, i ->
                list.map {
                    // The when has no else, so a new TypedStyle subtype needs its own branch here.
                    // Commentary is never marked selected.
                    when (it) {
                        is TypedStyle.CoolHeadedPhilosopher -> it.copy(isSelected = i == it.id)
                        is TypedStyle.EmotionalPoet -> it.copy(isSelected = i == it.id)
                        is TypedStyle.FriendlyNeighbor -> it.copy(isSelected = i == it.id)
                        is TypedStyle.WarmCounselor -> it.copy(isSelected = i == it.id)
                        is TypedStyle.WiseMentor -> it.copy(isSelected = i == it.id)
                        is TypedStyle.LuckyHappy -> it.copy(isSelected = i == it.id)
                        is TypedStyle.Commentary -> it.copy(isSelected = false)
                    }
                }
            }
            // The empty catch ends collection quietly on an upstream error, and the adapter keeps
            // its last list.
            combine.catch { }
                .flowOn(Dispatchers.IO)
                .collectLatest { list ->
                    withContext(Dispatchers.Main) {
                        styleAdapter.submitList(list)
                    }
                }
        }
    }

    internal fun onClickItem(typedStyle: TypedStyle) {
        intent {
            EventLogger.sendEventLog("ai_click_ai_click_request_select_${typedStyle.id}")
            when (typedStyle) {
                is TypedStyle.Commentary -> {
                    EventLogger.sendEventLog("ai_click_interpret_counselor")
                    postSideEffect(SideEffect.ShowSnackbar)
                }
                else -> {
                    // Navigation is posted only if storing the id and encoding both succeed. Other
                    // failures are dropped without feedback.
                    systemRepository.setSelectedStyle(typedStyle.id)
                        .mapCatching {
                            Json.encodeToString(typedStyle)
                        }.onSuccess {
                            postSideEffect(SideEffect.NavigateToAnimateCounselor(it))
                        }.onFailure {
                            // Rethrowing keeps coroutine cancellation from being swallowed by the
                            // Result chain.
                            if (it is CancellationException) throw it
                        }
                }
            }
        }
    }

    fun onClickClose() {
        intent {
            EventLogger.sendEventLog("ai_click_ai_click_request_select_close")
            postSideEffect(SideEffect.Dismiss)
        }
    }
}
