/*
 * A callback with two result forms: an integer or a JSON object.
 */
package lib.page.core;

import org.json.JSONObject;

public interface ResultListener2 {
    void onResult(int i);
    void onResult(JSONObject jSONObject);
}
