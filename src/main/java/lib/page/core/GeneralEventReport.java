/*
 * Builds a "GeneralEvent" payload: the base JSON plus a "generalMessage" field. If building fails,
 * it logs and returns an empty object.
 */
package lib.page.core;

import org.json.JSONObject;

public final class GeneralEventReport extends TaboolaEventPayload {

    public final String message;

    public GeneralEventReport(String message) {
        this.message = message;
    }

    @Override
    public String getEventType() {
        return "GeneralEvent";
    }

    @Override
    public JSONObject buildPayload() {
        try {
            JSONObject json = super.buildPayload();
            // A null message is written as JSONObject.NULL, so the key is still present.
            json.put("generalMessage", message != null ? message : JSONObject.NULL);
            return json;
        } catch (Exception e) {
            TaboolaLogger.d("rj"+'4', "GlobalMessageReport | getJsonBody | Failed to extract Json from object.");
        }

        return new JSONObject();
    }
}
