/*
 * Runnable that starts the FSDActivity it was built for again, with a shouldLeaveOpen extra. It
 * holds the activity only through a weak reference, so a pending run does not keep it alive. Any
 * failure is logged instead of thrown.
 */
package lib.page.core;

import android.content.Context;
import android.content.Intent;

import com.taboola.android.global_components.fsd.FSDActivity;

import java.lang.ref.WeakReference;

public final class FsdCloseActivityRunnable implements Runnable {

    /**
     * Weak so that a delayed run does not keep a finished activity in memory; run checks it for
     * null first.
     */
    public final WeakReference<Context> contextRef;
    public final boolean shouldLeaveOpen;

    public FsdCloseActivityRunnable(FSDActivity fSDActivity, boolean shouldLeaveOpen) {
        this.contextRef = new WeakReference<>(fSDActivity);
        this.shouldLeaveOpen = shouldLeaveOpen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // If the activity has already been collected, an error is logged and no intent is
            // started.
            if (this.contextRef.get() == null) {
                Logger6.error("FsdCloseActivityRunnable", "run error: context is null.");
            } else {
                Logger6.debug("FsdCloseActivityRunnable", "about to close fsd activity");
                Context context = this.contextRef.get();
                Intent intent = new Intent(context, FSDActivity.class);
                intent.putExtra("shouldLeaveOpen", this.shouldLeaveOpen);
                // exclude from recents, no history
                intent.addFlags(8388608);
                intent.addFlags(1073741824);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any Exception raised while building or starting the intent is logged with its
            // message and swallowed, so the thread that runs this never sees it.
            Logger6.error("FsdCloseActivityRunnable", e.getMessage(), e);
        }
    }
}
