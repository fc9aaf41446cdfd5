/*
 * Builds the navigation actions that leave the counsel-request screen. One goes to a
 * counselor-choosing dialog with no arguments. The other goes to the counsel response screen and
 * carries the counsel JSON and a follow-up flag in a Bundle, under fixed keys that the destination
 * reads back.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melsara.R

/**
 * Serves only as a holder for the companion factories; the private constructor prevents instances.
 */
class RequestAnotherCounselFragmentDirections private constructor() {
    data class ActionRequestAnotherCounselFragmentToCounselResponseFragment(
        val counselJson: String,
        val isRequestFollowUpQuestionAvailable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_requestAnotherCounselFragment_to_counselResponseFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("counselJson", this.counselJson)
                result.putBoolean("isRequestFollowUpQuestionAvailable",
                        this.isRequestFollowUpQuestionAvailable)
                return result
            }
    }

    companion object {
        fun actionRequestAnotherCounselFragmentToChooseCounselorInstantDialogFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_requestAnotherCounselFragment_to_chooseCounselorInstantDialogFragment)

        /**
         * Omitting the flag sends true.
         */
        fun actionRequestAnotherCounselFragmentToCounselResponseFragment(
            counselJson: String,
            isRequestFollowUpQuestionAvailable: Boolean = true
        ): NavDirections = ActionRequestAnotherCounselFragmentToCounselResponseFragment(counselJson,
                isRequestFollowUpQuestionAvailable)
    }
}
