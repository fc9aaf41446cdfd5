/*
 * Returns the view-model store of the lazily resolved owner, which is resolved on the first call
 * and reused afterward.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RequestAnotherCounselFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore // Load the owner only right now
    }
}
