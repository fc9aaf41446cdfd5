/*
 * Defines the pure expression function "toString", which takes one string argument and returns it
 * unchanged.
 */
package lib.page.core

/**
 * Returns the string representation of the given, passed argument.
 */
object ToStringFunction : ExpressionFunction() {
    override val name = "toString"

    override val argumentTypes = Preconditions.listOfOne(FunctionArg(ValueType.STRING, false))

    override val returnType = ValueType.STRING

    override val isPure = true

    /**
     * A null or non-String first argument makes the cast throw ClassCastException.
     */
    override fun evaluate(
        evaluationContext: EvalContext,
        expressionContext: ExprContext,
        args: List<Any?>
    ): Any =
        args[0] as String
}
