/*
 * Decides whether two values are equivalent by branching on their runtime types. Class descriptors
 * compare type constructors, and type parameters compare their owners and then their index. Other
 * declarations compare name, expect flag and owners, then must be overridable by each other;
 * wrapped types compare their unwrapped forms, and anything else falls back to equality. Owner
 * checks call back into areEquivalent, so the comparison climbs containing declarations. Callable
 * owners go to a caller-supplied lambda, and both calls made from areEquivalent pass one that
 * returns false.
 */
package lib.page.core

object DescriptorEquivalence {
    fun areEquivalent(a: AdConfig2?, b: AdConfig2?, allowCopiesFromTheSameDeclaration: Boolean, kotlinTypeChecker: Boolean): Boolean =
        when {
            // Two class descriptors match exactly when they share a type constructor.
            a is ClassDescriptor && b is ClassDescriptor -> a.typeConstructor == b.typeConstructor
            // Because the lambda rejects callable owners, two distinct type parameters whose owner
            // is a function are never equivalent here.
            a is TypeParameter && b is TypeParameter -> areEquivalentCallables(
                a,
                b,
                allowCopiesFromTheSameDeclaration,
                { _, _ -> false }
            )
            // The caller's checker flag passes through here, but owner comparisons further up
            // always pass true.
            a is DeclarationDescriptor && b is DeclarationDescriptor -> {
                areEquivalentDeclarations(
                    a,
                    b,
                    KotlinTypeRefiner.Default,
                    allowCopiesFromTheSameDeclaration,
                    kotlinTypeChecker
                )
            }
            a is TypeWrapper && b is TypeWrapper -> a.unwrap() == b.unwrap()
            else -> a == b
        }

    private fun areEquivalentDeclarations(
        a: DeclarationDescriptor,
        b: DeclarationDescriptor,
        kotlinTypeRefiner: KotlinTypeRefiner,
        allowCopiesFromTheSameDeclaration: Boolean,
        kotlinTypeChecker: Boolean
    ): Boolean {
        // Identical declarations skip every check and count as equivalent.
        if (a != b) {
            // && binds tighter than ||. Same-owner pairs are rejected unless copies are allowed
            // and both resolve to the same original source. Local declarations never match.
            if (a.name != b.name
                || kotlinTypeChecker && a is MemberDescriptor && b is MemberDescriptor && a.isExpect != b.isExpect
                || a.containingDeclaration == b.containingDeclaration
                && (!allowCopiesFromTheSameDeclaration || getOriginalDescriptor(a) != getOriginalDescriptor(b))
                || DescriptorUtils.isLocal(a) || DescriptorUtils.isLocal(b)
                || !areEquivalentOwners(a, b, { _, _ -> false }, allowCopiesFromTheSameDeclaration)
            ) {
                return false
            }
            val overridingUtil = OverridingUtil(
                TypeConstructorEquivalence(a, b, allowCopiesFromTheSameDeclaration),
                kotlinTypeRefiner,
                KotlinTypePreparator.Default
            )
            // Both directions have to be overridable
            if (overridingUtil.isOverridableBy(a, b, null, true).result != 1
                || overridingUtil.isOverridableBy(b, a, null, true).result != 1
            ) {
                return false
            }
        }
        return true
    }

    fun areEquivalentCallables(
        a: TypeParameter,
        b: TypeParameter,
        allowCopiesFromTheSameDeclaration: Boolean,
        equivalentCallables: (AdConfig2?, AdConfig2?) -> Boolean
    ): Boolean {
        return when {
            a == b -> true
            // Distinct parameters of one declaration are different parameters.
            a.containingDeclaration == b.containingDeclaration -> false
            // With equivalent owners, parameters match by position, e.g. index 1 against index 1.
            !areEquivalentOwners(a, b, equivalentCallables, allowCopiesFromTheSameDeclaration) -> false
            else -> a.index == b.index
        }
    }

    fun areEquivalentOwners(
        a: AdConfig2,
        b: AdConfig2,
        equivalentCallables: (AdConfig2?, AdConfig2?) -> Boolean,
        allowCopiesFromTheSameDeclaration: Boolean
    ): Boolean {
        val ownerA = a.containingDeclaration
        val ownerB = b.containingDeclaration

        // If either owner is a callable, the lambda decides; otherwise the owners are compared
        // recursively with the checker flag set.
        return if (ownerA is CallableMemberDescriptor || ownerB is CallableMemberDescriptor) {
            equivalentCallables(ownerA, ownerB)
        } else {
            areEquivalent(ownerA, ownerB, allowCopiesFromTheSameDeclaration, true)
        }
    }

    /**
     * Follows a fake override through its first overridden member until it reaches a real
     * declaration, and returns that declaration's source. It returns null if a fake override has
     * no overridden member.
     */
    fun getOriginalDescriptor(descriptor: DeclarationDescriptor): SourceElement? {
        var current: DeclarationDescriptor = descriptor
        while (current is CallableMemberDescriptor && current.kind == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            current = current.overriddenDescriptors.firstOrNull() as CallableMemberDescriptor? ?: return null
        }
        return current.source
    }
}
