/*
 * Builds the CreationExtras for view model creation, checking sources in order. First come
 * extrasProducer's extras when the producer exists and returns non-null. Next come the owner's
 * defaultViewModelCreationExtras when the owner implements HasDefaultViewModelProviderFactory.
 * Otherwise it returns CreationExtras.Empty, so the result is never null.
 */
package net.melsara.ai.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }

        // Reaching here means no producer was given or it returned null; reading value forces the
        // lazy owner.
        val owner: Any = ownerDelegate.value
        val defaultViewModelCreationExtras: CreationExtras? =
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                null
            }

        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
