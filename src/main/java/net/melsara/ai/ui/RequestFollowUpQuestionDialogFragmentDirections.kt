/*
 * Builds the navigation action from the follow-up dialog to the counsel response destination,
 * carrying the JSON string and a boolean flag that defaults to true. The companion factory only
 * wraps the data class and returns it typed as NavDirections.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import net.melsara.R

class RequestFollowUpQuestionDialogFragmentDirections private constructor() {
  data class ActionRequestFollowUpQuestionDialogFragmentToCounselResponseFragment(
    val counselJson: String,
    val isRequestFollowUpQuestionAvailable: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_requestFollowUpQuestionDialogFragment_to_counselResponseFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is created on every read of arguments.
        val result = Bundle()
        result.putString("counselJson", this.counselJson)
        result.putBoolean("isRequestFollowUpQuestionAvailable", this.isRequestFollowUpQuestionAvailable)
        return result
      }
  }

  companion object {
    fun actionRequestFollowUpQuestionDialogFragmentToCounselResponseFragment(counselJson: String,
        isRequestFollowUpQuestionAvailable: Boolean = true): NavDirections =
        ActionRequestFollowUpQuestionDialogFragmentToCounselResponseFragment(counselJson,
        isRequestFollowUpQuestionAvailable)
  }
}
