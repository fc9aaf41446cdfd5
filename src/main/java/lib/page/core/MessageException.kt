package lib.page.core

/**
 * An evaluation failure carrying only a message and no cause.
 */
class MessageException(message: String) : EvaluationException(message, null) {
}
