/*
 * Function that casts its argument to a `DynamicScheme` and returns the result of one of fifteen
 * static `MaterialDynamicColors` accessors, chosen by a selector fixed at construction, so each
 * instance acts as one single-purpose function. An argument of any other type fails the cast with
 * a `ClassCastException`.
 */
package lib.page.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

// Anon lambdas
public final class DynamicColorFunction implements Function {
    /**
     * Values 0 to 13 pick a specific accessor; any other value, such as 14 or -1, falls through to
     * L0.
     */
    public final int selector;

    public DynamicColorFunction(int i) {
        selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.v((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.V0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.U((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.H0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.s0((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.D((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.w1((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.J0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.L((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.L0((DynamicScheme) obj);
        }
    }
}
