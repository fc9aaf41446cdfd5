// Stands in for orbit-mvi's orbit-core (not served): intent, reduce and postSideEffect.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost

/** Runs [transformer] in the container's scope. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.orbit(transformer)

/** Replaces the state with what [reducer] returns for the current one. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE,
) {
    container.reduce { SimpleContext(it).reducer() }
}

/** Sends one side effect to the collector of the container's sideEffectFlow. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) {
    container.postSideEffect(sideEffect)
}
