/*
 * Supplies the CreationExtras that a lazily resolved view-model lookup uses, reading the owner
 * through the shared lazy delegate.
 */
package net.melsara.ai.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
class RequestCounselFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When extrasProducer is present its result is returned and ownerDelegate.value is never
        // read, so the owner is not forced into existence.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
