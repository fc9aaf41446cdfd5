/*
 * Supplies an activity's default view-model creation extras through a no-argument function, read
 * fresh on each call.
 */
package net.melsara.myAffirmation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }

}
