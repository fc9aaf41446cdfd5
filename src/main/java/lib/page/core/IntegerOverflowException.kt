/*
 * An evaluation error for integer overflow. Its message names the expression that failed.
 */
package lib.page.core

class IntegerOverflowException(
    expression: String,
) : EvaluationException("Failed to evaluate [$expression]. Integer overflow.", null)
