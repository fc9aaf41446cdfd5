/*
 * Supplies the ViewModelProvider.Factory for the same view-model lookup, reading the owner through
 * the shared lazy delegate.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's own.
class RequestCounselFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value may create the owner here. An owner lacking
        // HasDefaultViewModelProviderFactory fails the safe cast to null, so the fragment's own
        // default factory is used.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
