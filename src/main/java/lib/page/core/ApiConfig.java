/*
 * Holds API connection settings as public fields: a host, a path, a parameter map and several
 * boolean switches. The static parser turns a comma-separated key=value string into a map.
 * overrideHost accepts only an http URL whose host name falls under one of two allowed domains,
 * and clears host otherwise.
 */
package lib.page.core;

import android.text.TextUtils;
import android.util.Log;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public final class ApiConfig {
    public boolean verbose = false;

    public String host;
    public String path;
    public Map<String, String> apiParams;
    public boolean debugEnabled = false;
    public boolean sandbox = false;
    public boolean testMode = false;
    public boolean loggingEnabled = false;
    public boolean trackingEnabled = false;

    /**
     * Splits on commas, then on '='. For example, "a=1,b" gives {a=1, b=""} with a warning, and
     * "a=1=2" keeps only "1". Keys are trimmed but values are not. A null input throws, and the
     * catch returns an empty map.
     */
    public static HashMap<String, String> parseApiParams(String encodedApiParams) {
        try {
            HashMap<String, String> apiParams = new HashMap<>();
            String[] tokens = encodedApiParams.split(",");

            for (String token : tokens) {
                String[] keyValue = token.split("=");

                // A token of just "=" splits to an empty array and is skipped.
                if (keyValue.length == 0) {
                    continue;
                }

                if (keyValue.length == 1) {
                    Log.w(TAG, "getApiParams: key: " + keyValue[0] + " has an empty value");
                    apiParams.put(keyValue[0].trim(), "");
                } else if (!TextUtils.isEmpty(keyValue[0])) {
                    // A token such as "=x" has an empty key and is logged and dropped.
                    apiParams.put(keyValue[0].trim(), keyValue[1]);
                } else {
                    Log.w(TAG, "getApiParams: key is missing");
                }
            }

            return apiParams;
        } catch (Exception error) {
            Log.e(TAG, "getApiParams() | invalid params");
            return new HashMap<>(0);
        }
    }

    public void overrideHost(String overrideHostStr) {
        // Passing the current host again leaves it untouched. A null argument with a non-null host
        // throws below, and host is cleared.
        if (TextUtils.equals(overrideHostStr, host)) return;

        try {
            // Only "http" is checked here. A string without a host part makes getHost return null,
            // which then throws and clears host.
            if (!overrideHostStr.contains("http")) {
                throw new Exception("Trying to override host name with extra property failed. " +
                        "An http:// or https:// prefix must be added.");
            }
            URI uri = new URI(overrideHostStr);
            String hostname = uri.getHost();
            host = isAllowedHost(hostname, "taboola.com") || isAllowedHost(hostname, "taboolasyndication.com") ?
                    overrideHostStr : null;
        } catch (Exception exception) {
            Log.e(TAG, exception.toString());
            host = null;
        }
    }

    // Matches the domain itself or one of its subdomains.
    private static boolean isAllowedHost(String hostname, String domain) {
        return hostname.equals(domain) || hostname.endsWith("." + domain);
    }

    private static final String TAG = "ck4";
}
