/*
 * Resolves CreationExtras by trying the optional producer first. It then tries the owner's default
 * extras when the owner implements HasDefaultViewModelProviderFactory, and finally falls back to
 * CreationExtras.Empty.
 */
package net.melsara.ai.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function0
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
     /**
      * The lazy owner is touched only when the producer is missing or returns null.
      */
     override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value
            .let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
        ?: CreationExtras.Empty
}
