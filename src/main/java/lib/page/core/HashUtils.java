/*
 * Gathers unrelated helpers: string building, a list-based hash mix, XML attribute lookups, and
 * int-code-to-name lookups. It also implements three callback interfaces. accept forwards a
 * Boolean to InAppMessageStreamManager.y and a() returns j22.c(). None of the helpers shares
 * state.
 */
package lib.page.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.measurement.internal.zzfr;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.yandex.mobile.ads.impl.r50;

import java.io.File;
import java.util.List;

import org.xml.sax.Attributes;

public final class HashUtils implements r50, ObjectConsumer, EventConsumer {

    /**
     * The result is the ordinal of the enum constant that fromName picks for the attribute's local
     * name, so reordering that enum changes the returned numbers.
     */
    public static int getLocalNameOrdinal(Attributes attrs, int index) {
        String localName = attrs.getLocalName(index);
        return XmlAttributeType.Companion.fromName(localName).ordinal();
    }

    public static String concatWithFile(String prefix, File file) {
        return prefix + file;
    }

    public static void logInfo(zzfr measurement, String message) {
        measurement.zzay().zzj().zza(message);
    }

    public static CreationExtras getViewModelCreationExtras(Fragment fragment, final String message) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, message);
        return extras;
    }

    @Override
    public void accept(final Object value) {
        // value must be a Boolean; any other type throws ClassCastException.
        InAppMessageStreamManager.y((Boolean) value);
    }

    public static StringBuilder newStringBuilder(final String text) {
        return new StringBuilder().append(text);
    }

    public static boolean pairEquals(final Integer first, final Integer second, final Pair2 pair) {
        return Intrinsics.areEqual(pair, new Pair2<>(first, second));
    }

    @Override
    public com.yandex.mobile.ads.impl.n50[] a() {
        return com.yandex.mobile.ads.impl.j22.c();
    }

    public static int combineHash(final List list, final int offset, final int multiplier) {
        // Adds offset to the list's hash before multiplying, e.g. hash 10, offset 1, multiplier 31
        // gives 341; large values wrap around silently under int overflow.
        return (list.hashCode() + offset) * multiplier;
    }

    public static String inflaterStateName(int state) {
        // Codes 1 to 10 map to names in order from HEADER to TRAILER; any other code returns the
        // four-letter string "null", not a null reference.
        return state == 1 ? "HEADER" : (state == 2 ? "HEADER_EXTRA_LEN" : (state == 3 ? "HEADER_EXTRA" : (state == 4 ? "HEADER_NAME" : (state == 5 ? "HEADER_COMMENT" : (state == 6 ? "HEADER_CRC" : (state == 7 ? "INITIALIZE_INFLATER" : (state == 8 ? "INFLATING" : (state == 9 ? "INFLATER_NEEDS_INPUT" : (state == 10 ? "TRAILER" : "null")))))))));
    }

    public static String uriErrorName(final int code) {
        // Codes 1 to 5 map from SUCCESS to INVALID_HOST; any other code returns the string "null".
        return code == 1 ? "SUCCESS" : (code == 2 ? "MISSING_SCHEME" : (code == 3 ? "UNSUPPORTED_SCHEME" : (code == 4 ? "INVALID_PORT" : (code == 5 ? "INVALID_HOST" : "null"))));
    }
}
