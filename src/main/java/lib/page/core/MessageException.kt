/*
 * Evaluation exception built from a message alone, with a null cause.
 */
package lib.page.core

open class MessageException(message: String) : EvaluationException(message, null) {
}
