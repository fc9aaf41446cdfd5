/*
 * Picks CreationExtras in three steps: the optional producer's result, then the owner's default
 * extras if the owner implements HasDefaultViewModelProviderFactory, then CreationExtras.Empty.
 */
package net.melsara.ai.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function0
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
     /**
      * A producer that is present but returns null falls through to the owner, the same as having
      * no producer.
      */
     override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value
            .let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
        ?: CreationExtras.Empty
}
