/*
 * Returns the ViewModelStore of the lazily resolved owner.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
     /**
      * The owner is created only on the first call; later calls reuse it and read its store each
      * time.
      */
     override fun invoke(): ViewModelStore = ownerDelegate.value
        .viewModelStore
}
