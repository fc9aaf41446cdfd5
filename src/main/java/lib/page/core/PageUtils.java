/*
 * Stateless static helpers that map small integer codes to constant names, parse gradient spread
 * keywords, build strings and spans, and check for nulls, plus two interface callbacks. No fields
 * are shared, so the static methods can be called in any order. The two instance methods forward
 * to h90.b and BaseIntroActivity.logShowAdComplete.
 */
package lib.page.core;

import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.yandex.mobile.ads.impl.h90;
import com.yandex.mobile.ads.impl.n50;
import com.yandex.mobile.ads.impl.r50;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.melsara.base.BaseIntroActivity;

import org.json.JSONObject;

public final class PageUtils implements BaseApplication2.AdFlowListener, r50 {
    /**
     * Codes 1 to 6 each map to a type name; any other code reaches throw null, which raises a
     * NullPointerException.
     */
    public static String dataTypeName(final int i) {
        if (i == 1) return "string";
        if (i == 2) return "integer";
        if (i == 3) return "boolean";
        if (i == 4) return "number";
        if (i == 5) return "color";
        if (i != 6) {
            throw null;
        } else {
            return "url";
        }
    }

    /**
     * The parcel is recycled after one strong binder is read, so the caller must not use the
     * parcel afterwards.
     */
    public static IObjectWrapper readWrapper(final Parcel parcel) {
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * The int i only sets the builder's initial capacity, so concat2(16, "id=", 5) returns "id=5".
     */
    public static String concat2(final int i, final String str, final int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * Appends to the caller's builder and returns its full contents, including any text it already
     * held.
     */
    public static String appendBoth(final StringBuilder sb, final String str, final String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Iterating the returned map still needs a synchronized block on the map itself.
     */
    public static Map newSyncMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static void applyStyle(final int i, final SpannableStringBuilder spannableStringBuilder, final int i2, final int i3, final int i4) {
        spannableStringBuilder.setSpan(new StyleSpan(i), i2, i3, i4);
    }

    /**
     * Only zero fails, and the exception is passed to fd2.j before it is thrown.
     */
    public static void checkNotNull(final int i, final String str) {
        if (i == 0) {
            final NullPointerException e = new NullPointerException(ExceptionLogger.j(str, " must not be null"));
            fd2.j(fd2.class.getName(), e);
            throw e;
        }
    }

    /**
     * Each value is passed to fd2.f with its label, and the callback runs after all three calls
     * return.
     */
    public static void checkAndInvoke(final String str, final String str2, final JSONObject jSONObject, final String str3, final fi3 callback, final String str4) {
        fd2.f(str, str2);
        fd2.f(jSONObject, str3);
        fd2.f(callback, str4);
        callback.b();
    }

    public static boolean matchesValue(final com.bytedance.sdk.component.adexpress.dynamic.lFD.en element, final String targetName) {
        // TextUtils.equals treats two nulls as equal, so a null value matches a null target.
        return TextUtils.equals(element.Zx().gQ(), targetName);
    }

    /**
     * Unknown codes yield the text "null", not a null reference; the same holds for directionName,
     * errorName and stepName.
     */
    public static String initStepName(final int i) {
        if (i == 1) return "INITIALIZE";
        if (i == 2) return "SWITCH_TO_SOURCE_SERVICE";
        return (i == 3) ? "DECODE_DATA" : "null";
    }

    public static String directionName(final int i) {
        if (i == 1) return "INBOUND";
        return (i == 2) ? "OUTBOUND" : "null";
    }

    public static String errorName(final int i) {
        if (i == 1) return "IO_ERROR";
        if (i == 2) return "DECODING_ERROR";
        if (i == 3) return "NETWORK_DENIED";
        if (i == 4) return "OUT_OF_MEMORY";
        if (i == 5) return "UNKNOWN";
        return "null";
    }

    public static String stepName(final int i) {
        if (i == 1) return "INITIALIZE";
        if (i == 2) return "SWITCH_TO_SOURCE_SERVICE";
        return (i == 3) ? "DECODE_DATA" : "null";
    }

    /**
     * Matching is case-sensitive: "pad" gives 1, "reflect" gives 2 and "repeat" gives 3. Null
     * raises NullPointerException, and any other text raises IllegalArgumentException.
     */
    public static int parseSpread(final String str) {
        if (str != null) {
            if (str.equals("pad")) {
                return 1;
            }
            if (str.equals("reflect")) {
                return 2;
            }
            if (!str.equals("repeat")) {
                throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(str));
            }
            return 3;
        }
        throw new NullPointerException("Name is null");
    }

    @Override
    public n50[] a() {
        return h90.b();
    }

    @Override
    public void b() {
        BaseIntroActivity.logShowAdComplete();
    }
}
