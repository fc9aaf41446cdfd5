package net.melsara.ai.ui.dialog

import androidx.lifecycle.ViewModel
import lib.page.core.a
import lib.page.core.b
import lib.page.core.c
import lib.page.core.s60
import lib.page.core.u60
import lib.page.core.x
import lib.page.core.util.EventLogger
import net.melsara.ai.data.SystemRepository

class ChooseJobViewModel(
    private val systemRepository: SystemRepository,
) : ViewModel(), u60<ChooseJobViewModel.State, ChooseJobViewModel.SideEffect> {

  // Loads the saved job into the state once the container is created.
  override val container: s60<State, SideEffect> = x(State()) {
    a {
      val userJobResult = systemRepository.getUserJobOneTime()
      c {
        state.copy(userJob = userJobResult)
      }
    }
  }

  fun onClickBackBtn() {
    a {
      // The close event is logged before the dismiss side effect is posted.
      EventLogger.sendEventLog("ai_click_profile_job_close")
      b(SideEffect.Dismiss)
    }
  }

  /**
   * An empty job is not saved, but the dialog still dismisses, so the previously stored job stays
   * as it was.
   */
  fun onClickEdit(job: String) {
    a {
      if (job.isNotEmpty()) {
        systemRepository.setUserJob(job)
      }
      b(SideEffect.Dismiss)
    }
  }

  data class State(
    val userJob: String? = "",
  )

  sealed class SideEffect {
    object Dismiss : SideEffect()
  }
}
