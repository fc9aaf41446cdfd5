package lib.page.core;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

public final class InAppMessageListener implements EventConsumer {

    public final FirebaseInAppMessaging inAppMessaging;

    public InAppMessageListener(FirebaseInAppMessaging inAppMessaging) {
        this.inAppMessaging = inAppMessaging;
    }

    @Override
    public final void accept(Object message) {
        // Each event is cast to TriggeredInAppMessage, so any other type throws ClassCastException
        // before reaching FirebaseInAppMessaging.a.
        FirebaseInAppMessaging.a(
                this.inAppMessaging, (TriggeredInAppMessage) message);
    }
}
