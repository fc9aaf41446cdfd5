/*
 * Builds typed navigation directions for the two actions that leave the counselor-choice dialog.
 * The companion functions are the entry points. The commentary action has no arguments and uses
 * ActionOnlyNavDirections. The animated-counselor action wraps its JSON string in a data class
 * that puts the string into a Bundle when it is read.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melsara.R

/**
 * The private constructor stops instances of the outer class from being created; only the
 * companion factories and the nested class are used.
 */
class ChooseCounselorDialogFragmentDirections private constructor() {
    /**
     * As a data class, two directions holding the same JSON string are equal.
     */
    data class ActionChooseCounselorDialogFragmentToAnimatedCounselorDialogFragment(val typedStyleJson: String) : NavDirections {
        override val actionId = R.id.action_chooseCounselorDialogFragment_to_animatedCounselorDialogFragment

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle. The receiving destination must read
                // the value with the same "typedStyleJson" key.
                return Bundle().apply {
                    this.putString("typedStyleJson", this@ActionChooseCounselorDialogFragmentToAnimatedCounselorDialogFragment.typedStyleJson)
                }
            }
    }

    companion object {
        fun actionChooseCounselorDialogFragmentToAnimatedCommentaryCounselorDialogFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_chooseCounselorDialogFragment_to_animatedCommentaryCounselorDialogFragment)

        /**
         * Declared to return NavDirections, so callers see only the interface and not the nested
         * class.
         */
        fun actionChooseCounselorDialogFragmentToAnimatedCounselorDialogFragment(typedStyleJson: String):
            NavDirections =
            ActionChooseCounselorDialogFragmentToAnimatedCounselorDialogFragment(typedStyleJson
            )
    }
}
