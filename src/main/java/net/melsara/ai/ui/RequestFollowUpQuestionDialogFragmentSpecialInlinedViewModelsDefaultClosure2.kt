package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStoreOwner
import lib.page.core.Function0
import lib.page.core.LambdaBase

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<*>
) : LambdaBase<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
     /**
      * The producer is untyped, so this cast throws ClassCastException if it returns anything that
      * is not a ViewModelStoreOwner.
      */
     override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
