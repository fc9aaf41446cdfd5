/*
 * Holds a list and returns that same reference, not a copy, on each invoke call.
 */
package lib.page.core;

import java.util.List;

public final class ListSupplier implements NoArgFunction {
    public final List items;

    public ListSupplier(List list) {
        this.items = list;
    }

    @Override // lib.page.core.NoArgFunction
    public final Object invoke() {
        return this.items;
    }
}
