/*
 * Chooses the view model factory. It uses the resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and the given fragment's default factory
 * otherwise.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CounselResponseFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            // A null default from the owner also falls through to the fragment's factory. So the
            // fragment's factory is used whenever the owner supplies none.
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
