/*
 * Yields a ViewModelProvider.Factory. It prefers the default factory of the lazily resolved owner
 * when that owner implements HasDefaultViewModelProviderFactory, and otherwise uses the fragment's
 * default factory.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
     override fun invoke(): ViewModelProvider.Factory {
        // Accessing value resolves the lazy owner, so the first invocation is the one that creates
        // it.
        val owner = ownerDelegate.value
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
