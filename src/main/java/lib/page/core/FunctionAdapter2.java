/*
 * Function whose opcode, fixed at construction, picks the static helper that receives the input
 * list and the stored Function1. Opcode 0 calls DataSource.b, and any other value calls
 * PageKeyedDataSource.d.
 */
package lib.page.core;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

public final class FunctionAdapter2 implements Function {
    public final int opcode;
    public final Function1 config;

    public FunctionAdapter2(int opcode, Function1 config) {
        this.opcode = opcode;
        this.config = config;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.opcode) {
            case 0:
                return DataSource.b((List) object, this.config);
            default:
                return PageKeyedDataSource.d((List) object, this.config);

        }
    }
}
