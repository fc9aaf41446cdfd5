/*
 * Contract for objects that turn themselves into a non-null JSONObject and may throw
 * JSONException.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible {
    @NonNull
    JSONObject toJson() throws JSONException;
}
