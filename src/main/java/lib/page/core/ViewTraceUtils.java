/*
 * Static pass-throughs to View.setTransitionVisibility and Trace.setCounter, each taking the value
 * before the view or counter name.
 */
package lib.page.core;

import android.os.Trace;
import android.view.View;

public final class ViewTraceUtils {
    public static void setViewTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setTraceCounter(long j, String str) {
        Trace.setCounter(str, j);
    }
}
