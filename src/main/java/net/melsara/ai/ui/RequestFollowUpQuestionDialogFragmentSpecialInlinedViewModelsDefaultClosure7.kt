package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStoreOwner
import lib.page.core.Function0
import lib.page.core.LambdaBase

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: Function0<*>
) : LambdaBase<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
     /**
      * Unchecked producer result; a non-owner value fails here with ClassCastException.
      */
     override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
