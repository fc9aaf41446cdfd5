/*
 * Reads and writes single values in the SharedPreferences file named after the app's package,
 * opened with mode 0 (MODE_PRIVATE). The getters return false, 0 or "" when the context or its
 * package name is null, when the key is missing, or when any exception occurs, such as a key
 * stored under another type. putLong and putString swallow exceptions, while putBoolean and putInt
 * let them propagate. Every write uses commit, which blocks until the value is saved; its result
 * is ignored.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {

    public static boolean getBoolean2(Context context, String str) {
        try {
            // The null context is checked before getPackageName is called, so null input returns
            // the default without throwing.
            return (context == null || context.getPackageName() == null) ? false : context.getSharedPreferences(context.getPackageName(), 0).getBoolean(str, false);
        } catch (Exception e) {
            return false;
        }
    }

    public static long getLong2(Context context, String str) {
        try {
            return (context == null || context.getPackageName() == null) ? 0L : context.getSharedPreferences(context.getPackageName(), 0).getLong(str, 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String getString2(Context context, String str) {
        try {
            // An empty string, not null, marks a missing key, so callers cannot tell a stored ""
            // from an absent one.
            return (context == null || context.getPackageName() == null) ? "" : context.getSharedPreferences(context.getPackageName(), 0).getString(str, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void putBoolean(Context context, String str, boolean z) {
        if (context == null || context.getPackageName() == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName(), 0).edit();
        edit.putBoolean(str, z);
        edit.commit();
    }

    public static void putInt(Context context, String str, int i) {
        if (context == null || context.getPackageName() == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName(), 0).edit();
        edit.putInt(str, i);
        edit.commit();
    }

    public static void putLong(Context context, String str, long j) {
        try {
            if (context == null || context.getPackageName() == null) {
                return;
            }
            SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName(), 0).edit();
            edit.putLong(str, j);
            edit.commit();
        } catch (Exception e) {
        }
    }

    public static void putString(Context context, String str, String str2) {
        try {
            if (context == null || context.getPackageName() == null) {
                return;
            }
            SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName(), 0).edit();
            edit.putString(str, str2);
            edit.commit();
        } catch (Exception e) {
        }
    }
}
