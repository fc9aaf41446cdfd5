/*
 * Four fixed states as singleton objects: idle, success, failure and cancelled.
 */
package lib.page.core

sealed class SealedState : SimpleNamed() {
    object Idle : SealedState()
    object Success : SealedState()
    object Failure : SealedState()
    object Cancelled : SealedState()
}
