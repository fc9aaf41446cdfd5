/*
 * Reads string preferences through PreferenceStore, using an application context fetched once when
 * the class loads, with every read serialised on one shared lock.
 */
package lib.page.core;

import android.content.Context;

public final class PreferenceReader
{
    public static final Context appContext;
    public static final Object lock = new Object();

    static 
    {
        appContext = AppContextHolder2.getInstance().context;
    }

    public static String readValue(String key) {
        synchronized (lock) {
            return PreferenceStore.readString(appContext, key);
        }
    }
}
