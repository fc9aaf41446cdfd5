package net.melsara.ai.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import lib.page.core.Function0
import lib.page.core.Lazy
import lib.page.core.LambdaBase

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : LambdaBase<CreationExtras>(0), Function0<CreationExtras> {
     /**
      * Same order as the other extras closure: explicit producer, then the owner's default extras,
      * then CreationExtras.Empty; the result is never null.
      */
     override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value
            .let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
        ?: CreationExtras.Empty
}
