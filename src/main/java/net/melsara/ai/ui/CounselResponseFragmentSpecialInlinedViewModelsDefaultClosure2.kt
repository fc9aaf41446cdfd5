/*
 * Calls the given owner producer on each invocation and returns its ViewModelStoreOwner, without
 * caching the result.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStoreOwner

class CounselResponseFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
