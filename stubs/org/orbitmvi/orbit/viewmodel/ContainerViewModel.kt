// Stands in for orbit-mvi's orbit-viewmodel (not served): a container living in the ViewModel's scope.
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.RealContainer

fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    onCreate: ((state: STATE) -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = RealContainer(initialState, viewModelScope + Dispatchers.Default, onCreate)
