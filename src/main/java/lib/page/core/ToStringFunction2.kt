/*
 * Pure expression function "toString" that turns one NUMBER argument into a STRING.
 */
package lib.page.core

object ToStringFunction2 : BaseFunction() {
    private val NAME = "toString"
    private val ARGUMENT_TYPES = listOf<FunctionArg>(FunctionArg(ValueType.NUMBER, false))
    private val RETURN_TYPE = ValueType.STRING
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
        // The cast expects a Double, so a Long or Integer would throw. Kotlin formatting gives 3.0
        // as "3.0" and 1e21 as "1.0E21".
        return (list[0] as Double).toString()
    }
}
