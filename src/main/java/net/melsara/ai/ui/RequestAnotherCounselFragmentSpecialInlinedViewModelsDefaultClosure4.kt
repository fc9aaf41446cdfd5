/*
 * Supplies the CreationExtras for a view model. A non-null extras producer takes precedence.
 * Otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty when the
 * owner has no default factory.
 */
package net.melsara.ai.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RequestAnotherCounselFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Copied to a local so the nullable property can be smart-cast and called.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            extrasProducer()?.let { return it }
        }
        val owner = ownerDelegate.value // Load the owner only right now
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelCreationExtras
            }
            else -> {
                CreationExtras.Empty
            }
        }
    }
}
