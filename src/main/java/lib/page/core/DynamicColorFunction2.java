/*
 * Picks one of fifteen functions by the index fixed at construction. Index 0 treats the argument
 * as a Double and calls DynamicColor.i. Every other index casts the argument to DynamicScheme and
 * calls a MaterialDynamicColors method, so the caller must pass the type that matches the index or
 * a ClassCastException follows.
 */
package lib.page.core;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int index;

    public DynamicColorFunction2(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        // Reading the conditions from the outside in: 1 calls Y, 2 d0, 3 x0, 4 r1, 5 u, 6 C1, 7
        // b1, 8 m1, 9 x1, 10 Q0, 11 H, 12 o0 and 13 G1. Any index outside 0 to 13 falls through to
        // o.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? MaterialDynamicColors.o((DynamicScheme) obj) : MaterialDynamicColors.G1((DynamicScheme) obj) : MaterialDynamicColors.o0((DynamicScheme) obj) : MaterialDynamicColors.H((DynamicScheme) obj) : MaterialDynamicColors.Q0((DynamicScheme) obj) : MaterialDynamicColors.x1((DynamicScheme) obj) : MaterialDynamicColors.m1((DynamicScheme) obj) : MaterialDynamicColors.b1((DynamicScheme) obj) : MaterialDynamicColors.C1((DynamicScheme) obj) : MaterialDynamicColors.u((DynamicScheme) obj) : MaterialDynamicColors.r1((DynamicScheme) obj) : MaterialDynamicColors.x0((DynamicScheme) obj) : MaterialDynamicColors.d0((DynamicScheme) obj) : MaterialDynamicColors.Y((DynamicScheme) obj) : DynamicColor.i((Double) obj);
    }
}
