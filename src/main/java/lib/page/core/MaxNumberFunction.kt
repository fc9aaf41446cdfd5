/*
 * Pure, argument-free expression function "maxNumber" that returns the largest number a double can
 * hold.
 */
package lib.page.core

object MaxNumberFunction : BaseFunction() {
    private val NAME = "maxNumber"
    private val ARGUMENT_TYPES = listOf<FunctionArg>()
    private val RETURN_TYPE = ValueType.NUMBER
    private val IS_PURE = true

    override fun getName(): String {
        return NAME
    }

    override fun getArgumentTypes(): List<FunctionArg> {
        return ARGUMENT_TYPES
    }

    override fun getReturnType(): ValueType {
        return RETURN_TYPE
    }

    override fun isPure(): Boolean {
        return IS_PURE
    }

    override fun evaluate(evaluationContext: EvaluationContext, expressionContext: ExpressionContext, list: List<Any?>): Any {
        // This is the largest finite double, about 1.8e308, not positive infinity.
        return Double.MAX_VALUE
    }
}
