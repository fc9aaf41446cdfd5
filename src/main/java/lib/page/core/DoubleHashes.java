/*
 * Holds unrelated static helpers for string building, integer arithmetic on hashes and sizes, and
 * int-to-name lookups. It also implements three callback interfaces, each of which forwards to a
 * single other call. There is no shared state, so every method works on its own.
 */
package lib.page.core;

import androidx.fragment.app.Fragment;

import com.gomfactory.adpie.sdk.AdPieSDK;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.yandex.mobile.ads.impl.r50;

import java.util.List;

public final class DoubleHashes implements OnCompleteListener, ValueFactory, r50 {
    /**
     * Changes the given builder in place and returns all of its contents, not only the appended
     * part.
     */
    public static String appendLongAndChar(StringBuilder outerStackTrace, long blockTimeMs, char c) {
        outerStackTrace.append(blockTimeMs);
        outerStackTrace.append(c);
        return outerStackTrace.toString();
    }

    /**
     * Integer overflow wraps silently; for example, with a hash of 10, i of 1 and i2 of 31 the
     * result is (10 + 1) * 31 = 341.
     */
    public static int combineHash(double d, int i, int i2) {
        return (Double.hashCode(d) + i) * i2;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static boolean isSdkLogEnabled() {
        return AdPieSDK.getInstance().getConfiguration().isAdpieSdkLog();
    }

    public static String kindName(int i) {
        // 1 maps to "SUPERTYPE" and 2 to "COMMON"; any other value returns the four-letter string
        // "null", not a null reference.
        return (i != 1 ? i != 2 ? "null" : "COMMON" : "SUPERTYPE").toString();
    }

    public static String mergeTypeName(int i) {
        // 1 maps to "MERGE", 2 to "ADD", 3 to "SUBTRACT", 4 to "INTERSECT" and 5 to
        // "EXCLUDE_INTERSECTIONS"; anything else returns the text "null".
        return (i != 3 ? i != 4 ? i != 5 ? i != 1 ? i != 2 ? "null" : "ADD" : "MERGE" : "EXCLUDE_INTERSECTIONS" : "INTERSECT" : "SUBTRACT").toString();
    }

    public static StringBuilder newBuilderWith(int i, String str) {
        // i is the builder's initial capacity, not content.
        return new StringBuilder(i).append(str);
    }

    public static void reportThreadError(String str, String str2, Thread thread) {
        com.igaworks.ssp.common.p.n.a_2.c(thread, new StringBuilder(str).append(str2).toString());
    }

    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        // Division happens before the offset and truncates: (7 * 3) / 2 + 1 gives 21 / 2 = 10,
        // then 11. An i3 of zero throws ArithmeticException.
        return (i * i2) / i3 + i4;
    }

    public static int sizeTimesPlusOffset(List list, int i, int i2) {
        return (list.size() * i) + i2;
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    @Override // com.yandex.mobile.ads.impl.r50
    public com.yandex.mobile.ads.impl.n50[] a() {
        return com.yandex.mobile.ads.impl.ea1.b();
    }

    @Override // lib.page.core.ValueFactory
    public ValueFactory.Value createValue() {
        return new ValueFactory.Value();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        BaseActivity2.onFcmTokenResult(task);
    }

    public static int checkedLengthOffset(String str, String str2, int i) {
        NullChecks.checkParameter(str, str2);
        // The parameter check runs before the length is read; for "abcd" with i of 1 the result is
        // 3.
        return str.length() - i;
    }

    public static Object getListItemChecked(zzbl zzblVar, int i, List list, int i2) {
        // The check is made with index i, but the element returned is at i2; an out-of-range i2
        // throws from List.get.
        zzh.zzh(zzblVar.name(), i, list);
        return list.get(i2);
    }
}
