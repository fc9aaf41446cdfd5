/*
 * Describes an error type whose readable message is built once, at construction. Apart from that
 * message, every instance gives the same answers: the shared error constructor and module, not
 * nullable, and no supertypes or parameters.
 */
package lib.page.core

class ErrorType(
        val errorKind: ErrorTypeKind,
        vararg val formatParams: String
) : TypeDescriptor {
    /**
     * The kind's format is filled with the params, then wrapped; a format "%s missing" with param
     * "Foo" gives "[Error type: Foo missing]".
     */
    val message: String =
        String.format("[Error type: %s]", String.format(errorKind.format, *formatParams))

    override fun getConstructor(): TypeConstructor = ErrorTypeConstructors.errorConstructor

    override fun isMarkedNullable(): Boolean = false

    override fun getSupertypes(): Collection<KotlinType> = emptyList()

    override fun getParameters(): List<TypeParameter> = emptyList()

    override fun getDeclarationDescriptor(): DeclarationDescriptor {
        return ErrorModuleDescriptor.instance
    }

    override fun toString(): String = message

}
