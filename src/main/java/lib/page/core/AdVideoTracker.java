/*
 * Tracks playback progress of a video ad view on the main thread. scheduleUpdate posts a message
 * that carries this tracker to the shared main-looper handler, and handleMessage turns that
 * message into a trackProgress call. In state 1, while the player is playing, trackProgress
 * reports each quartile event at most once and restarts two progress timers.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.VideoView;

import com.nasmedia.admixer.common.core.AXAdVideoView;

public abstract class AdVideoTracker {
    private static final int MSG_UPDATE = 0;
    /**
     * Shared by all trackers and bound to the main looper, so posted updates run on the UI thread.
     * Its MessageCallback receives the messages.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new MessageCallback());
    public static int defaultState = 1;
    public int state = 0;
    public final int trackingId = -1;
    public AdViewHost view;

    public final void trackProgress() {
        AdViewHost host = view;
        if(host != null) {
            // view must be an AXAdVideoView; any other host makes this cast throw
            // ClassCastException.
            AXAdVideoView v = (AXAdVideoView)host;
            if(state == 1) {
                VideoView player = v.g;
                if(player == null || !player.isPlaying()) {
                    VideoView currentPlayer = v.g;
                    if(currentPlayer == null) {
                        return;
                    }
                    currentPlayer.isPlaying();
                    return;
                }
                // Integer division turns milliseconds into whole seconds: 12,700 ms gives 12.
                // During the first partial second the result is 0 and nothing is reported.
                int cp = v.g.getCurrentPosition() / 1000;
                if(cp > 0) {
                    // An event fires only when the second exactly equals its stored mark and its
                    // flag is still unset. Setting the flag makes the event one-shot, and the
                    // else-if chain allows at most one event per call.
                    if(cp == v.l && !v.s) {
                        v.s = true;
                        v.a(TrackingEventNames.nameOf(3));
                        v.a("VideoFirstQuartileCallback");
                    }
                    else if(cp == v.m && !v.t) {
                        v.t = true;
                        v.a(TrackingEventNames.nameOf(4));
                        v.a("VideoMidpointCallback");
                    }
                    else if(cp == v.n && !v.u) {
                        v.u = true;
                        v.a(TrackingEventNames.nameOf(5));
                        v.a("VideoThirdQuartileCallback");
                    }
                }

                // Each timer is created once, then started again on every call made in state 1.
                if(v.w == null) {
                    v.w = new ProgressTimer(500, v);
                    v.w.mode = 1;
                }
                v.w.start();
                if(v.x == null) {
                    v.x = new ProgressTimer(0, v);
                    v.x.mode = 2;
                }
                v.x.start();
            }

            if(state == 2) {
                v.g.getCurrentPosition();
                // this state always ends in a NullPointerException
                throw new NullPointerException();
            }
        }
    }

    public void scheduleUpdate() {
        try {
            // The message has what 0, matching MSG_UPDATE, and obj set to this tracker.
            // sendMessage retargets it to mainHandler.
            mainHandler.sendMessage(new Handler(Looper.getMainLooper()).obtainMessage(0, this));
        } catch (Throwable ultraBad) {
            // Any Throwable, including out-of-memory, leads to one garbage collection and a single
            // retry. If the retry also fails, its stack trace is only printed.
            System.gc();

            try {
                mainHandler.sendMessage(new Handler(Looper.getMainLooper()).obtainMessage(0, this));
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }

    public void handleMessage(Message msg) {
        if(msg.what == MSG_UPDATE) {
            trackProgress();
        }
    }
}
