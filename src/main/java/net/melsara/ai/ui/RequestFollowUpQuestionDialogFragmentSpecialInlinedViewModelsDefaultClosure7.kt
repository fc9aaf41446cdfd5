/*
 * Wraps an untyped producer so that its result is returned as a ViewModelStoreOwner.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
     /**
      * The cast is not checked until call time, so a result that is not an owner, or is null,
      * throws here.
      */
     override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
