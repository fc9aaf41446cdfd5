/*
 * Function that returns its argument unchanged, null included.
 */
package lib.page.core;

public final class IdentityFunction implements Function1 {
   @Override
   public final Object invoke(final Object value) {
      return value;
   }
}
