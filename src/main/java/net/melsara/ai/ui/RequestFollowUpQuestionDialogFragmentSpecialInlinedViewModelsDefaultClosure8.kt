/*
 * Gives the ViewModelStore belonging to the lazily resolved owner.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
     /**
      * The lazy owner is initialized on the first invocation and reused afterwards, while its
      * store is read on each call.
      */
     override fun invoke(): ViewModelStore = ownerDelegate.value
        .viewModelStore
}
