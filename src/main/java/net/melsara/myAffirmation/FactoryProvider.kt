/*
 * Supplies an activity's default view-model factory through a no-argument function, looked up
 * again on each call.
 */
package net.melsara.myAffirmation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
