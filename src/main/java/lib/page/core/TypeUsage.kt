/*
 * Open base for a type-usage record holding a usage mode, visited type parameters and a default
 * type. Every member here throws NullPointerException, so each subclass must override the members
 * it uses.
 */
package lib.page.core

open class TypeUsage(how: Int, typeParameters: Set<TypeParameter>?, type: TypeAttributesDefault?) {
    open val howThisTypeIsUsed: Int
        get() = throw NullPointerException()

    open val visitedTypeParameters: Set<TypeParameter>?
        get() = throw NullPointerException()

    open val defaultType: TypeAttributesDefault?
        get() = throw NullPointerException()

    open fun withParameter(typeParameter: TypeParameter): TypeUsage {
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
