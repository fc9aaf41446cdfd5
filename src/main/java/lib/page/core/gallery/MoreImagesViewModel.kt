/*
 * Turns three user clicks into one-shot side effects: each click launches a coroutine in
 * viewModelScope that sends an event into a channel, which the screen reads through sideEffect.
 */
package lib.page.core.gallery

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MoreImagesViewModel : ViewModel() {
    sealed class SideEffect {
        object Close : SideEffect()
        object SelectMore : SideEffect()
        object ChangePermission : SideEffect()
    }

    /**
     * Default capacity is rendezvous, so each send suspends until a collector takes the event;
     * clearing the ViewModel cancels sends still waiting.
     */
    private val _sideEffect = Channel<SideEffect>()
    /**
     * With receiveAsFlow each event reaches only one collector, even when several collect.
     */
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()

    fun onClickChangePermission() {
        // Launched on Dispatchers.Default so the click handler never blocks while send suspends.
        viewModelScope.launch(Dispatchers.Default) { _sideEffect.send(SideEffect.ChangePermission) }
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Default) { _sideEffect.send(SideEffect.Close) }
    }

    fun onClickSelectMore() {
        viewModelScope.launch(Dispatchers.Default) { _sideEffect.send(SideEffect.SelectMore) }
    }
}
