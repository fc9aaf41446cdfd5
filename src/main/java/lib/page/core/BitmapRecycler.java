/*
 * Recycles resources either at once or by posting them to a main-looper handler. A call made while
 * another recycle on this object is still running, or with defer set, is queued as message 1
 * instead of running nested.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mobwith.imgmodule.load.engine.Resource;

public final class BitmapRecycler {
    public boolean isRecycling;
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

    public final synchronized void recycle(Resource<?> resource, boolean defer) {
        if (this.isRecycling || defer) {
            // Posting stops nested recycling: a resource whose recycle() calls back here on the
            // same thread re-enters the lock and finds isRecycling set.
            this.handler.obtainMessage(1, resource).sendToTarget();
        } else {
            this.isRecycling = true;
            resource.recycle();
            this.isRecycling = false;
        }
    }

    public static final class RecycleCallback implements Handler.Callback {
        @Override // android.os.Handler.Callback
        public final boolean handleMessage(Message message) {
            // Only what 1, which recycle() posts, is handled here; returning false lets the
            // Handler fall back to its own handleMessage.
            if (message.what != 1) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }
}
