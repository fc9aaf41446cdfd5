/*
 * Builds the navigation actions that leave the request-counsel screen. Each one pairs a generated
 * action id with the arguments it carries. Only the action to the counsel response screen carries
 * data: a JSON string and a follow-up flag, which are written into a Bundle. The other three
 * destinations take no arguments.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melsara.R

/**
 * The private constructor prevents instances, so callers use only the companion factories.
 */
class RequestCounselFragmentDirections private constructor() {
    data class ActionRequestCounselFragmentToCounselResponseFragment(
        val counselJson: String,
        val isRequestFollowUpQuestionAvailable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_requestCounselFragment_to_counselResponseFragment
        /**
         * A new Bundle is built on every read, keyed by the literal argument names, so later
         * changes to this object's values are never shared through an earlier Bundle.
         */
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
        fun actionRequestCounselFragmentToQuestionHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_requestCounselFragment_to_questionHistoryFragment)

        fun actionRequestCounselFragmentToChooseCounselorDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_requestCounselFragment_to_chooseCounselorDialogFragment)

        fun actionRequestCounselFragmentToProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_requestCounselFragment_to_profileFragment)

        /**
         * The default of true matches the data class default. Passing only the JSON therefore
         * yields a Bundle whose follow-up flag is true.
         */
        fun actionRequestCounselFragmentToCounselResponseFragment(counselJson: String,
                isRequestFollowUpQuestionAvailable: Boolean = true): NavDirections =
                ActionRequestCounselFragmentToCounselResponseFragment(counselJson,
                isRequestFollowUpQuestionAvailable)
    }
}
