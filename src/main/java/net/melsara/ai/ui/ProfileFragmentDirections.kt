/*
 * Supplies the navigation action from the profile screen to the job-choosing dialog, used by the
 * NavigateToChooseJob side effect.
 */
package net.melsara.ai.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.melsara.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToChooseJobDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_chooseJobDialogFragment)
    }
}
