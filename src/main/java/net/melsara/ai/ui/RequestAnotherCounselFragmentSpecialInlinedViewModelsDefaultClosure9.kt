/*
 * Supplies CreationExtras for a view model, preferring the optional producer, then the lazily
 * resolved owner's default extras, then CreationExtras.Empty.
 */
package net.melsara.ai.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RequestAnotherCounselFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer is given, so supplying a producer avoids
        // touching the lazy owner.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value // Load the owner only right now
        return when (owner) {
            is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
