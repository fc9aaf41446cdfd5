/*
 * Formats a timestamp with a shared US-locale pattern that includes the zone offset.
 */
package lib.page.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimestampFormatter {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    @Override
    public final String toString() {
        // Formats millisecond 0, then passes the builder, null and a newline to StringUtil.concat.
        return StringUtil.concat(new StringBuilder().append(DATE_FORMAT.format(Long.valueOf(0L))).append(": "), null, "\n");
    }
}
