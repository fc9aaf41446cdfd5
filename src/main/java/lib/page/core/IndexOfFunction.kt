/*
 * Pure expression function "index" that takes two strings and returns where the second first
 * occurs in the first, as an INTEGER.
 */
package lib.page.core

object IndexOfFunction : BaseFunction() {
    private val NAME = "index"
    private val ARGUMENT_TYPES = listOf(FunctionArg(ValueType.STRING, false), FunctionArg(ValueType.STRING, false))
    private val RETURN_TYPE = ValueType.INTEGER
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

    override fun evaluate(evaluationContext: EvaluationContext, expressionContext: ExpressionContext, list: List<Any?>): Any? {
        // The casts rely on the declared STRING argument types.
        val source = list[0] as String
        // Yields -1 when the string is absent and 0 for an empty search string; "banana" with "na"
        // gives 2, widened to Long.
        return source.indexOf(list[1] as String).toLong()
    }
}
