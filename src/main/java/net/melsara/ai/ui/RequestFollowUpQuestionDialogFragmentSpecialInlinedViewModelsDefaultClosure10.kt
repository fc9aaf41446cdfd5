/*
 * Supplies a ViewModelProvider.Factory by resolving the lazy owner. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, and the fragment's default
 * factory otherwise.
 */
package net.melsara.ai.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
     override fun invoke(): ViewModelProvider.Factory {
        // Reading value here forces the lazy owner on the first call.
        val owner = ownerDelegate.value
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
}
