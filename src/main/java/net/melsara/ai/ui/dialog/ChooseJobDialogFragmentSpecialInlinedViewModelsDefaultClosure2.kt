/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner; any other result makes the cast
 * throw.
 */
package net.melsara.ai.ui.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ChooseJobDialogFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
