package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStore from the lazily produced owner.
class RequestCounselFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the value forces the lazy owner, so this must not run before that owner exists.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
