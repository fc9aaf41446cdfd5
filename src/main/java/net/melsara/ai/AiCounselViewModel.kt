package net.melsara.ai

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import lib.page.core.Container
import lib.page.core.StoreViewModel
import lib.page.core.createContainer
import lib.page.core.reduced
import lib.page.core.sideffect
import lib.page.core.updateState
import lib.page.core.util.CLog
import net.melsara.data.ScreenItem

class AiCounselViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), StoreViewModel<AiCounselViewModel.State, AiCounselViewModel.SideEffect> {

    override val container: Container<State, SideEffect> = createContainer(State()) {

    }

    init {
        CLog.d("TRACE_0910", "init")
        reduced {
            // The default viewModels factory fills SavedStateHandle from the intent extras, so the
            // JSON arrives under the same key the activity defines.
            val curMainContentJson = savedStateHandle.get<String>(AiCounselActivity.MAIN_ITEM_KEY)
            CLog.d("TRACE_0910", "curMainContentJson = $curMainContentJson")
            if (curMainContentJson != null) {
                // Gson returns null for the literal "null" and throws on malformed JSON. Nothing
                // here catches that exception.
                val content = Gson().fromJson(curMainContentJson, ScreenItem::class.java)
                CLog.d("TRACE_0910", "content = $content")
                updateState {
                    state.copy(
                        curMainContent = content
                    )
                }
            }
        }
    }

    /**
     * The click is emitted as a one-off side effect rather than stored in State, so it does not
     * replay when the state is collected again.
     */
    fun onClickInterpret(item: ScreenItem) {
        reduced {
            sideffect(SideEffect.ClickInterpret(item))
        }
    }

    data class State(
        var curMainContent: ScreenItem? = null,
    )

    sealed class SideEffect {
        data class ClickInterpret(val item: ScreenItem): SideEffect()
    }
}
