/*
 * Supplies an activity's view-model store through a no-argument function, read on each call.
 */
package net.melsara.myAffirmation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
