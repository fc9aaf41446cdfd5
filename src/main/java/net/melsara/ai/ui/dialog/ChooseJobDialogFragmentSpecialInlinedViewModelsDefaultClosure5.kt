/*
 * Picks the ViewModelProvider.Factory to use. If the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, its default factory is returned; otherwise the fallback is
 * the fragment's own defaultViewModelProviderFactory.
 */
package net.melsara.ai.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: Any = ownerDelegate.value
        val defaultViewModelProviderFactory =
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }

        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
