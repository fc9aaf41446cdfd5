/*
 * Mapper that casts its argument to Named. Null passes through unchanged.
 */
package lib.page.core;

public final class StCaster implements Mapper {
    @Override
    public Object invoke( Object p1 ) {
        return (Named) p1;
    }
}
