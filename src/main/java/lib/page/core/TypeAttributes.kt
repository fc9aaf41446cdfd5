/*
 * Holds the settings for how a type is used, as an immutable value. Its with methods return
 * changed copies. Equality and hashing use the default type, the usage, the flexibility and both
 * flags, but not visitedTypeParameters. Two instances that differ only in the visited set are
 * therefore equal and hash alike.
 */
package lib.page.core

data class TypeAttributes(
        override val howThisTypeIsUsed: Int,
        val flexibility: Int = 1,
        val isRaw: Boolean = false,
        val isForAnnotationParameter: Boolean = false,
        override val visitedTypeParameters: Set<TypeParameter>? = null,
        override val defaultType: TypeAttributesDefault? = null
) : TypeUsage(howThisTypeIsUsed, visitedTypeParameters, defaultType) {

    override fun withParameter(pt: TypeParameter): TypeAttributes {
        // A null visited set becomes a one-element set; otherwise the parameter is added to a new
        // set.
        return copy(visitedTypeParameters = visitedTypeParameters?.let { it + pt } ?: setOf(pt))
    }

    fun withFlexibility(i: Int): TypeAttributes {
        return copy(flexibility = i)
    }

    override fun equals(other: Any?): Boolean = when {
        other !is TypeAttributes -> false
        other.defaultType == defaultType
                && other.howThisTypeIsUsed == howThisTypeIsUsed
                && other.flexibility == flexibility
                && other.isRaw == isRaw
                && other.isForAnnotationParameter == isForAnnotationParameter
        -> true
        else -> false
    }

    /**
     * Each step computes result = 32 * result + field hash. For example, a null default type and a
     * usage hashing to 2 give 0 after the first line and 2 after the second.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + EnumHashes.hashCodeOf(howThisTypeIsUsed)
        result += 31 * result + EnumHashes.hashCodeOf(flexibility)
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }

    override fun toString(): String = "JavaTypeAttributes(" +
            "howThisTypeIsUsed=${TypeUsageNames.nameOf(howThisTypeIsUsed)}" +
            ", flexibility=${FlexibilityNames.nameOf(flexibility)}" +
            ", isRaw=$isRaw" +
            ", isForAnnotationParameter=$isForAnnotationParameter" +
            ", visitedTypeParameters=$visitedTypeParameters" +
            ", defaultType=$defaultType" +
            ")"
}
