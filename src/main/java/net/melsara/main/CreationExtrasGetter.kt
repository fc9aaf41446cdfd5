/*
 * Wraps a ComponentActivity as a function returning its default ViewModel creation extras on every
 * invocation.
 */
package net.melsara.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
