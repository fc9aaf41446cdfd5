/*
 * Exposes a call's mutable arguments, variadic flag and result type.
 */
package lib.page.core

interface CallNode : BaseNode {
    val arguments: MutableList<Argument>
    val isVariadic: Boolean
    val resultType: TypeRef
}
