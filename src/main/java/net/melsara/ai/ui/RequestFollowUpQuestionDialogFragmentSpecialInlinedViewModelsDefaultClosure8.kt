package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import lib.page.core.Function0
import lib.page.core.Lazy
import lib.page.core.LambdaBase

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : LambdaBase<ViewModelStore>(0), Function0<ViewModelStore> {
     /**
      * Resolving the lazy owner here may run the owner producer on first use.
      */
     override fun invoke(): ViewModelStore = ownerDelegate.value
        .viewModelStore
}
