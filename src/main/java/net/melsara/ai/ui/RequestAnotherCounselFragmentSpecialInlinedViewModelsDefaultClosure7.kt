/*
 * Forwards each call to the wrapped producer, fetching the owner anew on every invocation.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStoreOwner

class RequestAnotherCounselFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
