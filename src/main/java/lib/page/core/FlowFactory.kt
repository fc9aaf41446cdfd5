/*
 * Builds a DivTraversal from this node and resolver, with the other arguments fixed.
 */
@file:JvmName("FlowFactory")

package lib.page.core

fun DivNode.create(resolver: ExpressionResolver): DivTraversal {
    return DivTraversal(this, resolver, null, null, Int.MAX_VALUE)
}
