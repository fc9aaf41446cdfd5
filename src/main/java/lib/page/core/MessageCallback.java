/*
 * Forwards each Handler message to the AdVideoTracker held in its obj field.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        ((AdVideoTracker)message.obj).handleMessage(message);
        // Returning false lets the Handler still run its own handleMessage afterwards.
        return false;
    }
}
