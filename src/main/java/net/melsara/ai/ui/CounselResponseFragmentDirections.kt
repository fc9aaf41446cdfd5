/*
 * Builds the navigation requests that leave the counsel response screen, each pairing an action id
 * from R.id with the arguments that destination expects. Three data classes hold argument values
 * and assemble a new Bundle each time arguments is read. The two actions that take no arguments
 * use ActionOnlyNavDirections. The outer class cannot be instantiated because its constructor is
 * private, so the companion factories are the entry points, and they return the NavDirections
 * interface.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melsara.R

class CounselResponseFragmentDirections private constructor() {
    data class ActionCounselResponseFragmentToRequestAnotherCounselFragment(
        public val counselJson: String,
        public val lastId: Int
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_counselResponseFragment_to_requestAnotherCounselFragment

        /**
         * The getter rebuilds the Bundle on every access, so changes made to one returned bundle
         * never reach later reads; the keys "counselJson" and "lastId" must match the names the
         * destination reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("counselJson", this.counselJson)
                result.putInt("lastId", this.lastId)
                return result
            }
    }

    data class
            /**
             * Holds the same argument pair as the previous action but targets the follow-up
             * question dialog; only actionId differs.
             */
            ActionCounselResponseFragmentToRequestFollowUpQuestionDialogFragment(
        public val counselJson: String,
        public val lastId: Int
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_counselResponseFragment_to_requestFollowUpQuestionDialogFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("counselJson", this.counselJson)
                result.putInt("lastId", this.lastId)
                return result
            }
    }

    data class ActionCounselResponseFragmentToReselectCounselorDialogFragment(
        public val counselJson: String,
        public val typedStyleJson: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_counselResponseFragment_to_reselectCounselorDialogFragment

        /**
         * Both values are strings here, so typedStyleJson takes the place that lastId holds in the
         * other two actions and is also written with putString.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("counselJson", this.counselJson)
                result.putString("typedStyleJson", this.typedStyleJson)
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers of the factory see only the interface and
         * not the concrete data class.
         */
        public fun
                actionCounselResponseFragmentToRequestFollowUpQuestionDialogFragment(
            counselJson: String,
            lastId: Int
        ): NavDirections = ActionCounselResponseFragmentToRequestFollowUpQuestionDialogFragment(counselJson,
                lastId)

        public fun actionCounselResponseFragmentToReselectCounselorDialogFragment(
            counselJson: String,
            typedStyleJson: String
        ): NavDirections = ActionCounselResponseFragmentToReselectCounselorDialogFragment(counselJson,
                typedStyleJson)

        /**
         * Takes no arguments, so ActionOnlyNavDirections is enough; its arguments bundle is empty.
         */
        public fun actionCounselResponseFragmentToQuestionHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_counselResponseFragment_to_questionHistoryFragment)

        public fun actionCounselResponseFragmentToRequestCounselFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_counselResponseFragment_to_requestCounselFragment)

        /**
         * Wraps counselJson and lastId in the first data class, so the destination receives both
         * under the keys that its arguments getter writes.
         */
        public fun actionCounselResponseFragmentToRequestAnotherCounselFragment(
            counselJson: String,
            lastId: Int
        ): NavDirections = ActionCounselResponseFragmentToRequestAnotherCounselFragment(counselJson,
                lastId)
    }
}
