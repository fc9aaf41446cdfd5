/*
 * Holds the cover screen's Orbit container and turns clicks into one-shot side effects that
 * CoverContentFragment collects. A root click asks to close the cover, and a settings click asks
 * for the on/off dialog. Each click logs its event before posting.
 */
package net.melsara.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.intent
import lib.page.core.util.EventLogger
import net.melsara.ai.data.SystemRepository

class CoverContentViewModel @Inject constructor(internal val systemRepository: SystemRepository) : ViewModel(),
    ContainerHost<CoverContentViewModel.ViewModelState, CoverContentViewModel.CoverContentAction> {

    /**
     * The creation block runs shuffleCoverLottie on a starting state whose rawIdx is null.
     */
    override val container: Container<ViewModelState, CoverContentAction> = container(ViewModelState()) {
        intent { shuffleCoverLottie(this) }
    }

    data class ViewModelState(
        @JvmField val rawIdx: Int? = null
    )

    sealed class CoverContentAction {
        object CloseAction : CoverContentAction()
        object ShowOnOffDialogAction : CoverContentAction()
    }

    fun clickMoreBtn() {
        intent {
            EventLogger.sendEventLog("click_main_cover_setting")
            postSideEffect(CoverContentAction.ShowOnOffDialogAction)
        }
    }

    fun clickRootView() {
        intent {
            EventLogger.sendEventLog("click_main_cover")
            postSideEffect(CoverContentAction.CloseAction)
        }
    }
}
