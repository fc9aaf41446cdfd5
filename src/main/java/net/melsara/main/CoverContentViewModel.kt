package net.melsara.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import lib.page.core.Container
import lib.page.core.StoreViewModel
import lib.page.core.createContainer
import lib.page.core.sideAction
import lib.page.core.store
import lib.page.core.util.EventLogger
import net.melsara.ai.data.SystemRepository

class CoverContentViewModel @Inject constructor(private val systemRepository: SystemRepository) : ViewModel(),
    StoreViewModel<CoverContentViewModel.State, CoverContentViewModel.CoverContentAction> {

    /**
     * The container starts empty (no rawIdx) and stores CoverLottieShuffleCoroutine at creation.
     */
    override val container: Container<State, CoverContentAction> = createContainer(State()) {
        store(CoverLottieShuffleCoroutine(this, null))
    }

    data class State(
        val rawIdx: Int? = null
    )

    /**
     * Actions are one-shot side effects emitted through the container, not part of State.
     */
    sealed class CoverContentAction {
        object CloseAction : CoverContentAction()
        object ShowOnOffDialogAction : CoverContentAction()
    }

    fun clickMoreBtn() {
        store {
            EventLogger.sendEventLog("click_main_cover_setting")
            // Only asks the fragment to show the dialog; no state changes here.
            sideAction(CoverContentAction.ShowOnOffDialogAction)
        }
    }

    fun clickRootView() {
        store {
            EventLogger.sendEventLog("click_main_cover")
            // Closing is done by the fragment on receipt, which also calls onDismiss.
            sideAction(CoverContentAction.CloseAction)
        }
    }
}
