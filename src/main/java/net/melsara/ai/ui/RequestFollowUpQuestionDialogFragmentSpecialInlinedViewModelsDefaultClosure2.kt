/*
 * Invokes an untyped producer and casts its result to ViewModelStoreOwner.
 */
package net.melsara.ai.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RequestFollowUpQuestionDialogFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
     /**
      * Any other result, null included, makes the cast throw when this is called.
      */
     override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
