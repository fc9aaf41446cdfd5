/*
 * Provides three unrelated orderings behind one Comparator, chosen by the kind passed to the
 * constructor. Kind 0 compares Doubles, kind 1 hands Files to CrashlyticsReportPersistence, and
 * any other kind orders TaggedEvent objects by time and then by their tag lists.
 */
package lib.page.core;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public final class TypedComparator implements Comparator {
    public final int kind;

    public TypedComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        int c;
        switch (kind) {
            case 0:
                // Double.compareTo puts NaN above every other value and -0.0 below 0.0.
                return ((Double)a).compareTo((Double)b);
            case 1:
                return CrashlyticsReportPersistence.c((File) a, (File) b);
            default:
                // An earlier time sorts first. Only when the times are equal are tags compared
                // pair by pair over the shared length; if that prefix matches, the shorter list
                // sorts first, so 2 tags against 3 gives -1.
                final TaggedEvent ta = (TaggedEvent) a;
                final TaggedEvent tb = (TaggedEvent) b;
                final long thisTime = ta.time;
                final long otherTime = tb.time;
                if (thisTime == otherTime) {
                    final List<Pair2<String, String>> tla = ta.tags;
                    final int size = tla.size();
                    final List<Pair2<String, String>> tlb = tb.tags;
                    final int minSize = Math.min(size, tlb.size());
                    for (int i = 0; i < minSize; ++i) {
                        final Pair2 s = (Pair2) tla.get(i);
                        final Pair2 t = (Pair2) tlb.get(i);
                        final int c2 = ((String) s.first).compareTo((String) t.first);
                        if (c2 != 0 || ((String) s.second).compareTo((String) t.second) != 0) {
                            return c2;
                        }
                    }
                    return tla.size() - tlb.size();
                }
                // Long.compare avoids the overflow that subtracting two timestamps could cause.
                c = Long.compare(thisTime, otherTime);
                return c;
        }
    }
}
