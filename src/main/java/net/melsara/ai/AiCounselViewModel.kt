/*
 * Holds the AI counsel screen state with Orbit MVI. The container starts with an empty State. The
 * init intent then parses a JSON ScreenItem stored under MAIN_ITEM_KEY and reduces it into state,
 * which the activity collects. onClickInterpret emits a one-off ClickInterpret side effect instead
 * of changing state.
 */
package net.melsara.ai

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.CLog
import net.melsara.data.ScreenItem

class AiCounselViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), ContainerHost<AiCounselViewModel.State, AiCounselViewModel.SideEffect> {

    override val container: Container<State, SideEffect> = container(State()) {

    }

    init {
        CLog.d("TRACE_0910", "init")
        intent {
            val curMainContentJson = savedStateHandle.get<String>(AiCounselActivity.MAIN_ITEM_KEY)
            CLog.d("TRACE_0910", "curMainContentJson = $curMainContentJson")
            // With the key absent, curMainContent stays null.
            if (curMainContentJson != null) {
                val content = Gson().fromJson(curMainContentJson, ScreenItem::class.java)
                CLog.d("TRACE_0910", "content = $content")
                reduce {
                    // Reduce swaps in a new copy, and the state flow emits because the result
                    // differs from the initial State.
                    state.copy(
                        curMainContent = content
                    )
                }
            }
        }
    }

    fun onClickInterpret(item: ScreenItem) {
        intent {
            postSideEffect(SideEffect.ClickInterpret(item))
        }
    }

    data class State(
        var curMainContent: ScreenItem? = null,
    )

    sealed class SideEffect {
        data class ClickInterpret(val item: ScreenItem): SideEffect()
    }
}
