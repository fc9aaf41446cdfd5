// Stands in for orbit-mvi's orbit-core (not served): the receiver of an intent block.
package org.orbitmvi.orbit.syntax.simple

import org.orbitmvi.orbit.RealContainer

class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any> internal constructor(
    internal val container: RealContainer<STATE, SIDE_EFFECT>,
) {
    /** The state at the time it is read. */
    val state: STATE get() = container.currentState
}
