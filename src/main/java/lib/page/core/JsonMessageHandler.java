/*
 * Handler tied to the looper of the thread that creates it. It stores the JSONObject from message
 * 1 into the owner's p field and ignores every other message.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

public final class JsonMessageHandler extends Handler {
    public final com.mocoplex.adlib.a_2 owner;

    public JsonMessageHandler(com.mocoplex.adlib.a_2 owner) {
        super();
        this.owner = owner;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            this.owner.p = (JSONObject) message.obj;
        }
    }
}
