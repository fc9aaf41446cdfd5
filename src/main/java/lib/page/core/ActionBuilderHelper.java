/*
 * Forwards an integer semantic action onto a platform notification action builder.
 */
package lib.page.core;

import android.app.Notification;

public final class ActionBuilderHelper {
    public static void applySemanticAction(Notification.Action.Builder builder, int i) {
        builder.setSemanticAction(i);
    }
}
