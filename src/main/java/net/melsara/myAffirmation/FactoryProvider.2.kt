package net.melsara.myAffirmation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class FactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Supplies the activity's default factory on each call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
