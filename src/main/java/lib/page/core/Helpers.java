/*
 * Groups unrelated static helpers: bracket and name lookups for small integer codes, string
 * appenders, a fixed service iterator and log relays. As a ValueConsumer, it casts each accepted
 * value to FetchEligibleCampaignsResponse and forwards it to InAppMessageStreamManager.r.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public final class Helpers implements ValueConsumer {
    /**
     * True only for kinds 6 and 4; kind 4 also has brackets, while kind 6 makes openBracket and
     * closeBracket throw.
     */
    public static boolean isSpecialKind(int kind) {
        return kind == 6 || kind == 4;
    }

    /**
     * Kinds 1 and 3 give '{' and kinds 2 and 4 give '['; any other kind reaches throw null, which
     * throws a NullPointerException.
     */
    public static char openBracket(int kind) {
        switch (kind) {
            case 1:
                return '{';
            case 2:
                return '[';
            case 3:
                return '{';
            case 4:
                return '[';
            default:
                throw null;
        }
    }

    /**
     * Mirrors openBracket case by case, so each kind gets a matching pair, e.g. kind 3 gives '{'
     * and '}'.
     */
    public static char closeBracket(int kind) {
        switch (kind) {
            case 1:
                return '}';
            case 2:
                return ']';
            case 3:
                return '}';
            case 4:
                return ']';
            default:
                throw null;
        }
    }

    /**
     * The integer division runs first and truncates, so a=7, b=2, c=10, d=1 gives 3*10+1 = 31; b
     * of zero throws ArithmeticException.
     */
    public static int computeOffset(int a, int b, int c, int d) {
        return (a / b) * c + d;
    }

    /**
     * The two Intrinsics.f checks run before note is read; the value CollectionsKt.W0 returns for
     * note goes through Intrinsics.d with argument1 and is then returned.
     */
    public static java.lang.Object firstOf(CheckedReceiver expr, java.lang.String argument, CheckedArgument nativeString, java.lang.String expression, java.util.List note, java.lang.String argument1) {
        Intrinsics.f(expr, argument);
        Intrinsics.f(nativeString, expression);
        java.lang.Object r = CollectionsKt.W0(note);
        Intrinsics.d(r, argument1);
        return r;
    }

    public static java.lang.String appendExceptionLabel(androidx.recyclerview.widget.RecyclerView a, java.lang.StringBuilder b) {
        b.append(a.exceptionLabel());
        return b.toString();
    }

    public static java.lang.String appendClassName(java.lang.Object a, java.lang.StringBuilder b, java.lang.String str) {
        b.append(a.getClass().getName());
        b.append(str);
        return b.toString();
    }

    public static java.lang.String concatUri(java.lang.String a, android.net.Uri u) {
        return new java.lang.StringBuilder(a).append(u).toString();
    }

    /**
     * Leaves sb1 holding a, copies all of sb1 into sb2, and returns a new builder that starts with
     * b rather than either input.
     */
    public static java.lang.StringBuilder appendBoth(java.lang.StringBuilder sb1, java.lang.String a, java.lang.StringBuffer sb2, java.lang.String b) {
        sb1.append(a);
        sb2.append(sb1.toString());
        return new java.lang.StringBuilder(b);
    }

    /**
     * Always yields exactly one DefaultServiceProvider; any Throwable raised while building it is
     * rethrown as a ServiceConfigurationError that keeps its message and cause.
     */
    public static java.util.Iterator loadServices() {
        try {
            return java.util.Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (java.lang.Throwable e) {
            throw new java.util.ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void logError(byte b, java.lang.String a, java.lang.String b2, java.lang.Exception e, java.lang.String argument) {
        com.inmobi.media.r5.a(b, a, b2);
        Intrinsics.k(e.getMessage(), argument);
    }

    public static void logWarning(com.google.android.gms.measurement.internal.zzfr b, java.lang.String a) {
        b.zzay().zzk().zza(a);
    }

    public static void reportAdListener(
        java.lang.StringBuilder sb,
        com.applovin.mediation.MaxAdListener al,
        com.applovin.impl.sdk.t p,
        java.lang.String category) {
        sb.append(al);
        p.a(category, sb.toString());
    }

    /**
     * Only codes 1 and 2 have names; any other code throws, as in openBracket.
     */
    public static java.lang.String logTypeName(int l) {
        switch (l) {
            case 1:
                return "EXCEPTION";
            case 2:
                return "LOG";
            default:
                throw null;
        }
    }

    /**
     * Unlike logTypeName, an unknown code returns the four-letter text "null", not a null
     * reference.
     */
    public static java.lang.String describeTarget(int l) {
        switch (l) {
            case 1:
                return "Document";
            case 2:
                return "RenderOptions";
            default:
                return "null";
        }
    }

    /**
     * Code 4 gives uppercase "NULL", while any code outside 1 to 7 gives lowercase "null", so
     * callers can tell the two apart.
     */
    public static java.lang.String layerTypeName(int l) {
        switch (l) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    /**
     * The cast throws ClassCastException when o is not a FetchEligibleCampaignsResponse.
     */
    @Override
    public void accept(Object o) {
        InAppMessageStreamManager.r((FetchEligibleCampaignsResponse) o);
    }
}
