/*
 * Each call returns the activity's default view-model provider factory as Any.
 */
package net.melsara.category

import androidx.activity.ComponentActivity

class ViewModelFactoryGetter(val activity: ComponentActivity) : () -> Any {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
