/*
 * Function whose behaviour depends on type. Types 0 to 2 query a SupportSQLiteDatabase for its
 * read-only flag, an integrity check or a yield-if-contended call. Type 3 and every other value
 * hand the input to two static applovin helpers. The input must match the cast of the chosen
 * branch, or a ClassCastException is thrown.
 */
package lib.page.core;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbFunction implements Function {

    public final int type;

    public DbFunction(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object input) {
        switch (type) {
            case 0: {
                return ((SupportSQLiteDatabase) input).isReadOnly();
            }

            case 1: {
                return ((SupportSQLiteDatabase) input).isDatabaseIntegrityOk();
            }
            case 2: {
                return ((SupportSQLiteDatabase) input).yieldIfContendedSafely();
            }

            case 3: {
                return com.applovin.impl.sdk.ad.b.M((com.applovin.impl.wl) input);
            }
            // Covers every type other than 0 to 3, negatives included.
            default: {
                return com.applovin.impl.sdk.ad.b.U((com.applovin.impl.wl) input);
            }
        }
    }
}
