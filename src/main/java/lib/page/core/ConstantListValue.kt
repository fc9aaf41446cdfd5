/*
 * An expression value that ignores the resolver. Evaluating it returns the fixed list, and
 * observing it returns the empty subscription, so the callback is never called.
 */
package lib.page.core

internal class ConstantListValue<T : Any>(val values: List<T>) : Evaluable<T> {
    override fun evaluate(resolver: ExpressionResolver): List<T> = values

    override fun observe(resolver: ExpressionResolver, callback: OneArgFunction<in List<T>, Unit>) = Subscription.EMPTY

    override fun equals(other: Any?): Boolean {
        return other is ConstantListValue<*> && values == other.values
    }

    override fun hashCode(): Int {
        // Equal lists always give equal hashes, because the hash is a fixed multiple of the list's
        // hash.
        return 16 * values.hashCode()
    }
}
