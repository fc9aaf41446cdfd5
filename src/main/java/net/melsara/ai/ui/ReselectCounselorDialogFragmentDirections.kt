/*
 * Describes one navigation action from the reselect-counselor dialog to the counsel response
 * screen. It pairs the action's resource id with a Bundle that holds its arguments.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import net.melsara.R

class ReselectCounselorDialogFragmentDirections private constructor() {
  data class ActionReselectCounselorDialogFragmentToCounselResponseFragment(
    val counselJson: String,
    val isRequestFollowUpQuestionAvailable: Boolean = true
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_reselectCounselorDialogFragment_to_counselResponseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("counselJson", this.counselJson)
        // The flag defaults to true when omitted, so the Bundle always holds both keys.
        result.putBoolean("isRequestFollowUpQuestionAvailable",
              this.isRequestFollowUpQuestionAvailable)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers see only the action id and arguments, not the
     * data class.
     */
    fun actionReselectCounselorDialogFragmentToCounselResponseFragment(
      counselJson: String,
      isRequestFollowUpQuestionAvailable: Boolean = true
    ): NavDirections =
        ActionReselectCounselorDialogFragmentToCounselResponseFragment(counselJson,
            isRequestFollowUpQuestionAvailable)
  }
}
