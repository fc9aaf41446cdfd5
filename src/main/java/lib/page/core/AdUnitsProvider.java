/*
 * Returns an array of p8 through the t8 interface, with the constructor's kind choosing which of
 * two static factories runs.
 */
package lib.page.core;

public final class AdUnitsProvider implements com.applovin.impl.t8 {
    public final int variant;


    public AdUnitsProvider(int kind) {
        this.variant = kind;
    }

    @Override
    public com.applovin.impl.p8[] a() {
        // Only 0 selects kg.c(); every other value uses mp.e().
        switch(this.variant) {
            case 0:
                return com.applovin.impl.kg.c();
            default:
                return com.applovin.impl.mp.e();
        }
    }
}
