/*
 * Supplies the activity's default ViewModel factory on each call, reading the property when called
 * rather than at construction.
 */
package net.melsara.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** {@code { defaultViewModelProviderFactory }} — ComponentActivity 의 factory 위임. */
class ViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
