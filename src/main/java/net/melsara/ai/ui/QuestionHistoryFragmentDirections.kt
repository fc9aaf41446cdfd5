/*
 * Builds the navigation actions that lead away from the question history screen. One action
 * carries a counsel JSON string and a follow-up flag to the counsel response destination. The
 * other carries no arguments and goes to the request counsel destination. Callers get both from
 * the companion factories.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melsara.R

class QuestionHistoryFragmentDirections private constructor() {
    data class ActionQuestionHistoryFragmentToCounselResponseFragment(
        val counselJson: String,
        val isRequestFollowUpQuestionAvailable: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_questionHistoryFragment_to_counselResponseFragment

        /**
         * A new Bundle is built on each read. The keys must match the argument names the
         * destination reads. The flag is always written, so it stays true unless the caller passes
         * false.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("counselJson", this@ActionQuestionHistoryFragmentToCounselResponseFragment.counselJson)
                    putBoolean(
                        "isRequestFollowUpQuestionAvailable",
                        this@ActionQuestionHistoryFragmentToCounselResponseFragment.isRequestFollowUpQuestionAvailable,
                    )
                }
    }

    companion object {
        fun actionQuestionHistoryFragmentToCounselResponseFragment(
            counselJson: String,
            isRequestFollowUpQuestionAvailable: Boolean = true,
        ): NavDirections =
            ActionQuestionHistoryFragmentToCounselResponseFragment(
                counselJson = counselJson,
                isRequestFollowUpQuestionAvailable = isRequestFollowUpQuestionAvailable,
            )

        fun actionQuestionHistoryFragmentToRequestCounselFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_questionHistoryFragment_to_requestCounselFragment)
    }
}
