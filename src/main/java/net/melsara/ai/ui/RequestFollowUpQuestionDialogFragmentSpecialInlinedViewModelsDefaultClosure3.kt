package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import lib.page.core.Function0
import lib.page.core.Lazy
import lib.page.core.LambdaBase

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : LambdaBase<ViewModelStore>(0), Function0<ViewModelStore> {
     /**
      * The store is looked up through the lazy owner on each call, so it always matches whatever
      * owner the delegate resolved.
      */
     override fun invoke(): ViewModelStore = ownerDelegate.value
        .viewModelStore
}
