package net.melsara.myAffirmation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class StoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Supplies the activity's store, tying the view model to its lifecycle.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
