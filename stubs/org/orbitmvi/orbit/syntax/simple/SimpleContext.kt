// Stands in for orbit-mvi's orbit-core (not served): the receiver of a reducer.
package org.orbitmvi.orbit.syntax.simple

class SimpleContext<STATE : Any> internal constructor(val state: STATE)
