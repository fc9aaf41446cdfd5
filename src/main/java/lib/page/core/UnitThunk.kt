/*
 * Adapts a Unit callback to Function0<Any>: invoking runs the callback, then returns Unit.
 */
package lib.page.core

class UnitThunk(@JvmField val callback: Function0<Unit>) : LambdaBase(0), Function0<Any> {
    override fun invoke(): Any {
        return Unit.also { callback.invoke() }
    }
}
