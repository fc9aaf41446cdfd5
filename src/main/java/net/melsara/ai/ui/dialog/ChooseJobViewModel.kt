/*
 * Backs a job-choosing dialog with an Orbit container: creation reads the stored job once into
 * State, and both click intents end by posting Dismiss so the UI closes the dialog.
 */
package net.melsara.ai.ui.dialog

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import lib.page.core.util.EventLogger
import net.melsara.ai.data.SystemRepository

class ChooseJobViewModel(
    private val systemRepository: SystemRepository,
) : ViewModel(), ContainerHost<ChooseJobViewModel.State, ChooseJobViewModel.SideEffect> {

  // Loads the saved job into the state once the container is created.
  override val container: Container<State, SideEffect> = container(State()) {
    intent {
      val userJobResult = systemRepository.getUserJobOneTime()
      reduce {
        state.copy(userJob = userJobResult)
      }
    }
  }

  fun onClickBackBtn() {
    intent {
      EventLogger.sendEventLog("ai_click_profile_job_close")
      postSideEffect(SideEffect.Dismiss)
    }
  }

  fun onClickEdit(job: String) {
    intent {
      // An empty job is not saved, yet the dialog still dismisses, so confirming a blank entry
      // keeps the previously stored job.
      if (job.isNotEmpty()) {
        systemRepository.setUserJob(job)
      }
      postSideEffect(SideEffect.Dismiss)
    }
  }

  data class State(
    val userJob: String? = "",
  )

  sealed class SideEffect {
    object Dismiss : SideEffect()
  }
}
