/*
 * Picks the ViewModelProvider.Factory for a view model, resolving the lazy owner only when
 * invoked.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RequestAnotherCounselFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value // Load the owner only right now
        // An owner with its own default factory supplies that factory; any other owner falls back
        // to the given fragment's default factory.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelProviderFactory
            }
            else -> {
                thisFragment.defaultViewModelProviderFactory
            }
        }
    }
}
