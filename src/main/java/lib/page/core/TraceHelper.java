/*
 * Ends the async trace section for the given tag and id; the arguments are passed to Trace in
 * reverse order.
 */
package lib.page.core;

import android.os.Trace;

public final class TraceHelper {
    public static void endAsyncTrace(int traceId, String tag) {
        Trace.endAsyncSection(tag, traceId);
    }
}
