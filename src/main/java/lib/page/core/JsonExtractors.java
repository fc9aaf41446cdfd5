/*
 * Provides interchangeable strategies, each a subclass of Extractor, for reading one typed value
 * from a JSONObject by key. Read failures are logged and turned into a fallback instead of being
 * thrown. The Boolean, Integer and String variants return null, while the boolean and int variants
 * return false and 0. Callers can therefore choose whether a missing key means absent or a default
 * value.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtractors {
    public static final int DEFAULT_VALUE = 0;

    public static final class BooleanExtractor extends Extractor {
        public BooleanExtractor(int i) {
        }

        @Override // lib.page.core.JsonExtractors.Extractor
        @Nullable
        public final Object extract(@NonNull String str, @NonNull JSONObject jSONObject) {
            try {
                // getBoolean accepts a real boolean or the strings "true" or "false" in any case;
                // anything else, or a missing key, throws JSONException.
                return Boolean.valueOf(jSONObject.getBoolean(str));
            } catch (JSONException e) {
                TaboolaLogger.logError("gs4", String.format("Failed to extract data as Boolean to object, data with key - %s, Exception= %s", str, e.getLocalizedMessage()));
                return null;
            }
        }
    }

    /**
     * Parses the same way as BooleanExtractor, but a failure yields Boolean.FALSE, so a missing
     * key cannot be told apart from an explicit false.
     */
    public static final class BooleanFallbackExtractor extends Extractor {
        public BooleanFallbackExtractor(int i) {
        }

        @Override // lib.page.core.JsonExtractors.Extractor
        @Nullable
        public final Object extract(@NonNull String str, @NonNull JSONObject jSONObject) {
            try {
                return Boolean.valueOf(jSONObject.getBoolean(str));
            } catch (JSONException e) {
                TaboolaLogger.logError("gs4", String.format("Failed to extract data as boolean to object, data with key - %s, Exception= %s", str, e.getLocalizedMessage()));
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Catches every Exception, not only JSONException, and returns 0, so a missing key looks the
     * same as a stored 0. getInt also converts numbers, so 3.9 becomes 3.
     */
    public static final class IntExtractor extends Extractor {
        public IntExtractor(int i) {
        }

        @Override // lib.page.core.JsonExtractors.Extractor
        @Nullable
        public final Object extract(@NonNull String str, @NonNull JSONObject jSONObject) {
            try {
                return Integer.valueOf(jSONObject.getInt(str));
            } catch (Exception e) {
                TaboolaLogger.logWarning("gs4", String.format("Failed to extract data as int to object, data with key - %s, Exception= %s", str, e.getLocalizedMessage()));
                return 0;
            }
        }
    }

    /**
     * Converts the same way as IntExtractor, but a failure returns null and is logged at warning
     * level.
     */
    public static final class IntegerExtractor extends Extractor {
        public IntegerExtractor(int i) {
        }

        @Override // lib.page.core.JsonExtractors.Extractor
        @Nullable
        public final Object extract(@NonNull String str, @NonNull JSONObject jSONObject) {
            try {
                return Integer.valueOf(jSONObject.getInt(str));
            } catch (Exception e) {
                TaboolaLogger.logWarning("gs4", String.format("Failed to extract data as Integer to object, data with key - %s, Exception= %s", str, e.getLocalizedMessage()));
                return null;
            }
        }
    }

    /**
     * Callers pass a non-null key and object; a null result means the value could not be read.
     */
    public static abstract class Extractor {
        @Nullable
        public abstract Object extract(@NonNull String str, @NonNull JSONObject jSONObject);
    }

    public static final class StringExtractor extends Extractor {
        public StringExtractor(int i) {
        }

        @Override // lib.page.core.JsonExtractors.Extractor
        @Nullable
        public final Object extract(@NonNull String str, @NonNull JSONObject jSONObject) {
            try {
                // Non-string values come back as their text, so 5 becomes "5"; a missing key
                // throws JSONException and yields null here.
                return jSONObject.getString(str);
            } catch (JSONException e) {
                TaboolaLogger.logError("gs4", String.format("Failed to extract data as String to object, data with key - %s, Exception= %s", str, e.getLocalizedMessage()));
                return null;
            }
        }
    }
}
