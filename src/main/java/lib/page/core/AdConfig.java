/*
 * Plain mutable record of settings for one ad entry, with numeric limits, TTL values and JSON
 * blocks. It has no behaviour, so readers must handle its null defaults.
 */
package lib.page.core;

import org.json.JSONObject;

public final class AdConfig {
    public String token = null;
    public int priority;
    public String label = null;
    public String name = null;
    /**
     * Stays -1 until a caller assigns a real value.
     */
    public long ts = -1;
    public boolean enabled = false;
    public int maxRetries = 100;
    public int max = 100;
    public int shortTTL = 600;
    public int mediumTTL = 7200;
    public int longTTL = 604800;
    public JSONObject options = null;
    public String description = null;
    public JSONObject payload = null;
    public JSONObject extras = null;
}
