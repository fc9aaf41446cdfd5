/*
 * Writes tagged messages to Android's Log only when the running app is marked debuggable, which
 * isDebug checks afresh on every call. Each public method returns early when the app is not
 * debuggable or its argument is null. Most of them pass the text through buildLogMsg, which
 * prefixes the caller's file name, method and line number. The one-argument forms log under the
 * shared PAGE_APP tag, and the two-argument forms take the caller's tag.
 */
package lib.page.core.util;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import lib.page.core.BaseApplication2;

public class CLog {
    private static final String TAG = "PAGE_APP";
    private static final String DEBUG = "debug";
    private static String sBuildType = "release";
    private static boolean IS_SHOW = true;

    public static void d(String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }
            Log.d(TAG, buildLogMsg(message));
        }
    }

    public static void e(String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }
            Log.e(TAG, buildLogMsg(message));
        }
    }

    public static void i(String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }
            Log.i(TAG, buildLogMsg(message));
        }
    }


    private static String buildLogMsg(String message) {

        StackTraceElement ste = null;

        try {
            ste = Thread.currentThread().getStackTrace()[4];
            String cls = ste.getFileName();
            String mtd = ste.getMethodName();
            int line = ste.getLineNumber();
            StringBuilder sb = new StringBuilder();
            sb.append("CLOG [");
            sb.append(cls);
            sb.append(" > ");
            sb.append(mtd);
            sb.append(" > # ");
            sb.append(line);
            sb.append("] ");
            sb.append(message);
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * Tests FLAG_DEBUGGABLE in the application's info. Any exception during the lookup is
     * swallowed and gives false, which silences all logging.
     */
    public static boolean isDebug() {
        try {

            return (BaseApplication2.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }

        return false;

    }

    public static void v(String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }
            Log.v(TAG, buildLogMsg(message));
        }
    }

    public static void w(String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }
            Log.w(TAG, buildLogMsg(message));
        }
    }

    public static void d(String tag, String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }
            // A tag equal to PAGE_APP causes the message to be dropped rather than logged.
            if (!tag.equals(TAG)) {
                Log.d(tag, buildLogMsg(message));
            }
        }
    }

    public static void e(Throwable e) {
        if (isDebug()) {
            if (e == null) {
                return;
            }
            // Only the exception's message is logged, with no caller prefix and no stack trace, so
            // a null message prints as "exception : null".
            Log.e(TAG, " exception : " + e.getMessage());
        }
    }

    public static void i(String tag, String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }
            Log.i(tag, buildLogMsg(message));
        }
    }

    public static void v(String tag, String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }
            Log.v(tag, buildLogMsg(message));
        }
    }

    public static void w(String tag, String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }

            Log.w(tag, buildLogMsg(message));
        }
    }

    public static void e(String tag, String message) {
        if (isDebug()) {
            if (message == null) {
                return;
            }

            Log.e(tag, buildLogMsg(message));
        }
    }

}
