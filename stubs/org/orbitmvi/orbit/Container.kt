// Stands in for orbit-mvi's orbit-core (not served): state as a StateFlow, side effects as a Flow, intents
// launched in the container's scope; reductions run one at a time.
package org.orbitmvi.orbit

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

interface Container<STATE : Any, SIDE_EFFECT : Any> {
    val stateFlow: StateFlow<STATE>
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Launches [orbitIntent] in the container's scope. */
    fun orbit(orbitIntent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job
}

/** The container; [onCreate] runs once, the first time the container is used. */
internal class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val onCreate: ((state: STATE) -> Unit)?,
) : Container<STATE, SIDE_EFFECT> {
    private val created = AtomicBoolean(false)
    private val state = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val reduceMutex = Mutex()

    override val stateFlow: StateFlow<STATE>
        get() = state.asStateFlow().also { create() }

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() = sideEffects.receiveAsFlow().also { create() }

    override fun orbit(orbitIntent: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job {
        create()
        return scope.launch { SimpleSyntax(this@RealContainer).orbitIntent() }
    }

    internal val currentState: STATE get() = state.value

    internal suspend fun reduce(reducer: (STATE) -> STATE) {
        reduceMutex.withLock { state.value = reducer(state.value) }
    }

    internal suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }

    private fun create() {
        if (created.compareAndSet(false, true)) onCreate?.invoke(state.value)
    }
}
