package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStoreOwner used by the fragment's viewModels delegate.
class RequestCounselFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Called on every invoke with no caching, so each call may yield a different owner unless the
     * producer itself caches.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
