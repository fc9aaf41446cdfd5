/*
 * Mutable, serializable holder for one long; toString prints only the number, so 42 gives "42".
 */
package lib.page.core;

import java.io.Serializable;

public final class LongWrapper implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
