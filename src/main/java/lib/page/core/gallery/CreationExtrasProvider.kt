/*
 * Exposes an activity's default CreationExtras as a function, reading them anew on each call.
 */
package lib.page.core.gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() =
        activity.defaultViewModelCreationExtras
}
