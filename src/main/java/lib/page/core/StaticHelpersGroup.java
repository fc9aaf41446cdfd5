/*
 * Stateless static helpers: checks and name lookups for small 1-based codes, arithmetic and
 * string-building shortcuts, a fragment's activity ViewModelStore, a one-item service factory
 * iterator and two-way error logging.
 */
package lib.page.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.mobile.ads.impl.r50;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class StaticHelpersGroup implements r50 {
    @Override // com.yandex.mobile.ads.impl.r50
    public com.yandex.mobile.ads.impl.n50[] a() {
        return com.yandex.mobile.ads.impl.ba0.b();
    }

    /**
     * Accepts only 1 through 4; any other value reaches throw null, a NullPointerException, so it
     * never returns false.
     */
    public static boolean isKnownKind(int i) {
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return true;
        }
        if (i == 3) {
            return true;
        }
        if (i != 4) {
            throw null;
        }
        return true;
    }

    /**
     * Example: f=5, f1=1, f2=2, f3=3 gives (5-1)*2+3 = 11.
     */
    public static float scaleAndOffset(float f, float f1, float f2, float f3) {
        return (f - f1) * f2 + f3;
    }

    /**
     * Integer.hashCode(i) is i itself, so (2, 3, 31) gives (2+3)*31 = 155; overflow wraps.
     */
    public static int hashCombine(int i, int i1, int i2) {
        return (Integer.hashCode(i) + i1) * i2;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity; s goes to the null check together with the store.
     */
    public static ViewModelStore requireActivityViewModelStore(Fragment fragment, String s) {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        NullChecks.checkNotNullExpressionValue(viewModelStore, s);
        return viewModelStore;
    }

    /**
     * Uses the runtime class, so an Integer with s "x" gives "java.lang.Integer" followed by "x".
     */
    public static String classNameWith(Number number, String s) {
        return number.getClass().getName().concat(s);
    }

    public static String concatWithLong(String s, long l, String s1) {
        return new StringBuilder(s).append(l).append(s1).toString();
    }

    public static String concatWithObject(String s, Object o, String s1) {
        return new StringBuilder(s).append(o).append(s1).toString();
    }

    public static String concat(String s, String s1) {
        return s + s1;
    }

    /**
     * Appends to the caller's builder, which keeps the added text afterwards.
     */
    public static String appendAndBuild(StringBuilder builder, int i, String s) {
        builder.append(i);
        builder.append(s);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    public static StringBuilder newBuilderWithInt(String s, String s1, String s2, int i, String s3) {
        return new StringBuilder(s).append(s1).append(s2).append(i).append(s3);
    }

    /**
     * Any Throwable while building the factory is rethrown as ServiceConfigurationError, with it
     * as the cause.
     */
    public static Iterator serviceFactories() {
        try {
            return Arrays.asList(new ServiceFactory[]{new DefaultServiceFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * The first exception is printed to standard error and the second is recorded in Crashlytics;
     * they need not be the same object.
     */
    public static void logError(Exception exc, Exception exc2) {
        exc.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(exc2);
    }

    /**
     * Codes outside 1–3 give the text "null", not a null reference; the two lookups below do the
     * same outside their ranges.
     */
    public static String flexibilityName(int i) {
        if (i == 1) {
            return "INFLEXIBLE";
        }
        if (i == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        if (i == 3) {
            return "FLEXIBLE_LOWER_BOUND";
        }
        return "null";
    }

    public static String radialExtentName(int i) {
        if (i == 1) {
            return "NEAREST_CORNER";
        }
        if (i == 2) {
            return "FARTHEST_CORNER";
        }
        if (i == 3) {
            return "NEAREST_SIDE";
        }
        if (i == 4) {
            return "FARTHEST_SIDE";
        }
        return "null";
    }

    public static String stageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        if (i == 5) {
            return "ENCODE";
        }
        if (i == 6) {
            return "FINISHED";
        }
        return "null";
    }

    // Checks whether the bit for the 1-based ordinal i is set in flags.
    public static final boolean hasFlag(int i, int flags) {
        // Ordinal 0 has no bit and throws NullPointerException.
        if (i == 0) {
            throw null;
        }
        // Shift binds after subtraction, so this is (1 << (i-1)) & flags: i=3 tests the bit worth
        // 4, and flags 6 gives true.
        return (1 << i - 1 & flags) != 0;
    }
}
