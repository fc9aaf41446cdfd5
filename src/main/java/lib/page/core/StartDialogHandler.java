/*
 * A Handler that reacts only to message code 10 and ignores every other message. For code 10 it
 * calls the ad controller's i method with the stored context and the tag "@start", then logs the
 * boolean result through Logger2.
 */
package lib.page.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public final class StartDialogHandler extends Handler {

    public final Context context;
    public final com.mocoplex.adlib.b adController;


    public StartDialogHandler(BaseActivity2 context, com.mocoplex.adlib.b adController) {
        this.adController = adController;
        this.context = context;
    }


    @Override
    public void handleMessage(Message msg) {
        // Message 10 asks to show the start dialog.
        if (msg.what == 10) {
            // adController must be an a_2 at runtime, otherwise this cast throws
            // ClassCastException when message 10 arrives.
            boolean shown = ((com.mocoplex.adlib.a_2) adController).i(context, "@start");
            Logger2 logger = Logger2.getInstance();
            logger.log(StartDialogHandler.class, "showStartDialog : " + shown);
        }
    }

}
