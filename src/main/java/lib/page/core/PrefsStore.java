package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default SharedPreferences. Number getters take the default first, the others take the
 * key first, as their callers do. The text size is a percentage (100 = normal); the text scale is
 * that size as a factor.
 */
public final class PrefsStore {
    public static final String KEY_TEXT_SIZE = "KEY_TEXT_SIZE";
    public static final String KEY_TEXT_PROGRESS = "KEY_TEXT_PROGRESS";
    public static final float DEFAULT_TEXT_SIZE = 100f;

    private PrefsStore() {
    }

    public static Context getContext() {
        return BaseApplication2.getAppContext();
    }

    /**
     * Looked up on every call, so each read sees the latest applied value.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static int getInt(int defValue, String key) {
        // SharedPreferences throws ClassCastException when the key holds another type; the same
        // holds for every getter here.
        return prefs().getInt(key, defValue);
    }

    public static long getLong(long defValue, String key) {
        return prefs().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background, and the new value is readable in this process at
        // once.
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** Stores a String, Integer, Long, Float or Boolean under its own type. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // The checks run in order. Any other type, such as Double, is stored as its toString, and
        // a null value removes the key.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    public static Float getTextSize() {
        return prefs().getFloat(KEY_TEXT_SIZE, DEFAULT_TEXT_SIZE);
    }

    public static void setTextSize(float size) {
        prefs().edit().putFloat(KEY_TEXT_SIZE, size).apply();
    }

    public static float getTextScale() {
        // Example: a size of 120 gives 1.2, and the default 100 gives 1.
        return getTextSize() / 100f;
    }

    /** The text-size slider's position; saving it also makes it the text size. */
    public static float getProgress() {
        // Until a slider position has been saved, the current text size stands in.
        return prefs().getFloat(KEY_TEXT_PROGRESS, getTextSize());
    }

    public static void saveProgress(float progress) {
        // Both keys change in one edit.
        prefs().edit().putFloat(KEY_TEXT_PROGRESS, progress).putFloat(KEY_TEXT_SIZE, progress).apply();
    }

    /** Puts back a text size kept before a preview (the default when none was kept). */
    public static void saveTheme(Float size) {
        setTextSize(size != null ? size : DEFAULT_TEXT_SIZE);
    }
}
