/*
 * Comparator whose ordering comparisonType fixes at construction: values 0, 1 and 2 cast both
 * arguments to Integer, File or AsyncQueue.DelayedTask and delegate to a static helper, and any
 * other value uses natural ordering.
 */
package lib.page.core;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.util.AsyncQueue;

import java.io.File;
import java.util.Comparator;

public final class SwitchingComparator implements Comparator {
    public final int comparisonType;

    public SwitchingComparator(int i) {
        this.comparisonType = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object one, Object other) {
        switch (this.comparisonType) {
            case 0:
                return com.applovin.impl.q6.c((Integer) one, (Integer) other);
            case 1:
                return CrashlyticsReportPersistence.a((File) one, (File) other);
            case 2:
                return AsyncQueue.c((AsyncQueue.DelayedTask) one, (AsyncQueue.DelayedTask) other);
            default:
                // Natural ordering throws ClassCastException for arguments that are not
                // Comparable.
                return ((Comparable) one).compareTo((Comparable) other);
        }
    }
}
