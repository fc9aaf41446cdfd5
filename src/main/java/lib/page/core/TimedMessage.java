/*
 * Schedules progress tracking for an ad video view through the shared mainHandler. schedule draws
 * a fresh token from a class-wide counter under a lock, stores it, and posts a message carrying
 * that token and this object. handleMessage calls trackProgress when the message's what equals the
 * latest token or is 0.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Message;

import com.nasmedia.admixer.common.core.AXAdVideoView;

public final class TimedMessage extends AdVideoTracker {
    public int token;
    public final int delayMillis;

    public TimedMessage(int delayMillis, AXAdVideoView videoView) {
        this.delayMillis = delayMillis;
        this.view = videoView;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        int token = this.token;
        if (i == token) {
            this.trackProgress();
        } else if (i == 0) {
            trackProgress();
        }
    }

    public final void schedule() {
        int nextToken;
        synchronized (AdVideoTracker.class) {
            nextToken = AdVideoTracker.defaultState++;
        }
        this.token = nextToken;
        Handler handler = AdVideoTracker.mainHandler;
        int i = this.delayMillis;
        Message obtainMessage = handler.obtainMessage(nextToken, this);
        // A delay of zero or less is posted immediately.
        if (i > 0) {
            handler.sendMessageDelayed(obtainMessage, i);
        } else {
            handler.sendMessage(obtainMessage);
        }
    }
}
