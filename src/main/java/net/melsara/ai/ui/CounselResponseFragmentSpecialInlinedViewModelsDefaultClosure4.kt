/*
 * Chooses creation extras for a view model. A non-null result from the optional extras producer
 * wins. Otherwise it uses the owner's default extras when the owner provides a default factory,
 * and CreationExtras.Empty when it does not.
 */
package net.melsara.ai.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CounselResponseFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val function0Ref: (() -> CreationExtras)? = extrasProducer
        if (function0Ref != null) {
            val creationExtras: CreationExtras? = function0Ref.invoke()
            if (creationExtras != null) return creationExtras
        }
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
