/*
 * Holds two string maps and a list of TimestampFormatter entries, taken straight from the
 * constructor.
 */
package lib.page.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigBundle {
    public final List<TimestampFormatter> entries;
    public final Map<String, String> primary;
    public final Map<String, String> secondary;

    /**
     * The arguments go to primary, secondary and entries, in that order.
     */
    public ConfigBundle(HashMap map, Map map2, List list) {
        this.primary = map;
        this.secondary = map2;
        this.entries = list;
    }
}
