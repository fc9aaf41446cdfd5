// Stands in for orbit-mvi's orbit-core (not served): the owner of one Container, usually a ViewModel.
package org.orbitmvi.orbit

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}
