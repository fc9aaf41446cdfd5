/*
 * Equality callback for comparing types: two types are equal when they are equal as values, or
 * when both are declared by type parameters that the descriptor equivalence check finds
 * equivalent.
 */
package lib.page.core;

public final class EquivalenceChecker implements TypeChecker.Equality {
   /**
    * Passed unchanged to the type-parameter equivalence check as its strictness flag.
    */
   public final boolean strict;
   public final TypeMatcher first;
   public final TypeMatcher second;

   public EquivalenceChecker(final TypeMatcher first, final TypeMatcher second, final boolean strict) {
      this.strict = strict;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean areEqual(KotlinType c1, KotlinType c2) {
      final TypeMatcher first = this.first;
      Intrinsics.checkNotNullParameter(first, "$a");
      final TypeMatcher second = this.second;
      Intrinsics.checkNotNullParameter(second, "$b");
      Intrinsics.checkNotNullParameter(c1, "c1");
      Intrinsics.checkNotNullParameter(c2, "c2");
      boolean equal;
      // Intrinsics.areEqual is a null-safe equals, so equal types return true before any
      // declaration lookup.
      if (Intrinsics.areEqual(c1, c2)) {
         equal = true;
      } else {
         Declaration declaration1 = c1.getDeclaration();
         Declaration declaration2 = c2.getDeclaration();
         // Only pairs of type parameters get the deeper check; any other pair of declarations
         // counts as unequal here.
         if (declaration1 instanceof TypeParameter && declaration2 instanceof TypeParameter) {
            // The two matchers are wrapped in a new TypeEquivalenceCallback, and that callback is
            // passed into the equivalence check.
            equal = DescriptorEquivalence.INSTANCE.areEquivalentCallables((TypeParameter) declaration1, (TypeParameter) declaration2, this.strict, new TypeEquivalenceCallback(first, second));
         } else {
            equal = false;
         }
      }
      return equal;
   }
}
