/*
 * Drives visibility checks for a Taboola native image or text view from a main-looper Handler.
 * start records the start time, schedules a poll 400 ms later and listens for scrolls. The poll
 * reposts itself every 400 ms until five seconds have passed or a scroll has been seen; after
 * that, each accepted scroll schedules a single delayed check. stop, which holds the same lock as
 * start, removes the listener and both pending tasks. Views of any other type are tracked but
 * never checked.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.taboola.android.tblnative.TBLImageView;
import com.taboola.android.tblnative.TBLTextView;

public final class ViewVisibilityTracker {
    public final View trackedView;
    public final Handler handler;
    public boolean started = false;
    /**
     * Set by the first accepted scroll and not cleared anywhere in this class, so once it is true
     * the poll never reposts.
     */
    public boolean scrolled = false;
    public long lastScrollTime = 0;
    public long startTime;

    public final ScrollListener scrollListener = new ScrollListener();
    public final VisibilityCheckTask visibilityCheck = new VisibilityCheckTask();
    public final VisibilityPollTask visibilityPoll = new VisibilityPollTask();

    public ViewVisibilityTracker(View view) {
        trackedView = view;
        handler = new Handler(Looper.getMainLooper());
    }

    private class VisibilityPollTask implements Runnable {
        @Override
        public void run() {
            // Example: with start at t=0, the run at 4800 sees 5000 > 4800 and reposts for 5200;
            // the run at 5200 does not repost but still checks once more.
            boolean active5SecondWindow = (startTime + 5000) > System.currentTimeMillis();

            // Re-polls only within the first five seconds and while no scroll has happened
            if (!scrolled && active5SecondWindow) {
                if (handler != null) {
                    handler.postDelayed(this, 400);
                }
            }

            if (trackedView != null) {
                if (trackedView instanceof TBLImageView) {
                    ((TBLImageView) trackedView).checkVisibility();
                } else if (trackedView instanceof TBLTextView) {
                    ((TBLTextView) trackedView).checkVisibility();
                }
            }
        }
    }

    private class VisibilityCheckTask implements Runnable {
        @Override
        public void run() {
            if (trackedView != null) {
                if (trackedView instanceof TBLImageView) {
                    ((TBLImageView) trackedView).checkVisibility();
                } else if (trackedView instanceof TBLTextView) {
                    ((TBLTextView) trackedView).checkVisibility();
                }
            }
        }
    }

    private class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
        @Override
        public void onScrollChanged() {
            long currentTime = System.currentTimeMillis();

            // Accepts at most one scroll per 100 ms; lastScrollTime starts at 0, so the first
            // scroll always passes. Removing and then reposting keeps a single pending check 300
            // ms after the latest accepted scroll: with scrolls at 1000 and 1050, only the first
            // is accepted and the check runs at 1300.
            if (lastScrollTime + 100 < currentTime) {
                scrolled = true;
                lastScrollTime = currentTime;
                handler.removeCallbacks(visibilityCheck);
                handler.postDelayed(visibilityCheck, 300);
            }
        }
    }

    public void start(){
        synchronized(this){
            if(!started){
                started = true;
                startTime = System.currentTimeMillis();
                handler.postDelayed(visibilityPoll, 400);
                trackedView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }
        }
    }

    public void stop(){
        synchronized(this){
            if(started){
                started = false;
                trackedView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                handler.removeCallbacks(visibilityCheck);
                handler.removeCallbacks(visibilityPoll);
            }
        }
    }
}
