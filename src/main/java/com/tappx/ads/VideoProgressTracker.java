package com.tappx.ads;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility to enqueue and fire progress events (both tracking URLs and video
 * event callbacks to the video ad) associated to playback progress, such as
 * the quartiles reached.
 */
public class VideoProgressTracker extends PeriodicTask {
    private final VideoAd videoAd;
    private final TrackingQueue queue;
    private final TrackingSender trackingSender;

    /**
     * Builds a new tracker, which allows any provided trackable events to
     * be triggered during the playback of a video.
     *
     * @param videoAd VideoAd object containing the current video's duration.
     * @param queue The queue of trackable events for this video.
     * @param updateTracker Handler that runs the updates.
     * @param trackingSender Sender of the tracking URLs.
     */
    public VideoProgressTracker(VideoAd videoAd,
                                TrackingQueue queue,
                                Handler updateTracker,
                                TrackingSender trackingSender) {
        super(updateTracker);
        this.videoAd = videoAd;
        this.queue = queue;
        this.trackingSender = trackingSender;
        // The three quartile events are queued once, when the tracker is built.
        this.enqueueQuartiles();
    }

    private void enqueueQuartiles() {
        List<TrackingItem> items = new ArrayList<>();
        // Thresholds are fractions of the duration; for a 40 s video they fall at 10 s, 20 s and
        // 30 s.
        TrackingItem i1 = new ProgressTrackingItem(TrackingItem.Type.VIDEO_EVENT, VideoEvent.FIRST_QUARTILE.name(), .25f);
        i1.setPayload(VideoEvent.FIRST_QUARTILE);
        items.add(i1);
        TrackingItem i2 = new ProgressTrackingItem(TrackingItem.Type.VIDEO_EVENT, VideoEvent.MIDPOINT.name(), .5f);
        i2.setPayload(VideoEvent.MIDPOINT);
        items.add(i2);
        TrackingItem i3 = new ProgressTrackingItem(TrackingItem.Type.VIDEO_EVENT, VideoEvent.THIRD_QUARTILE.name(), .75f);
        i3.setPayload(VideoEvent.THIRD_QUARTILE);
        items.add(i3);
        queue.addItems(items);
    }

    /**
     * Checks for pending events based on the current playback progress of
     * the video. Any events pending as a result of this update are fired and
     * marked as fired.
     */
    @Override
    public void dispatch() {
        // Duration and progress are read before refreshState, so this pass uses the values from
        // before the refresh.
        int duration = videoAd.getDuration();
        int progress = videoAd.getProgress();
        videoAd.refreshState();
        // Without a known duration the fractions cannot be resolved, and reported progress is left
        // unchanged.
        if (duration <= 0) {
            return;
        }
        List<TrackingItem> pendingEvents = queue.getPendingItems(progress, duration);
        if (!pendingEvents.isEmpty()) {
            ArrayList<String> trackingUrls = new ArrayList<>();
            for (TrackingItem event : pendingEvents) {
                // Marked as fired first, so that a callback that fails partway does not fire the
                // event again on the next tick.
                event.markFired();
                switch (event.getType()) {
                    case TRACKING_URL:
                        trackingUrls.add(event.getUrl());
                        break;
                    case VIDEO_EVENT:
                        Object ev = event.getPayload();
                        if (ev instanceof VideoEvent) {
                            videoAd.onVideoEvent((VideoEvent)ev);
                        }
                        break;
                }
            }

            // All URLs due on the same tick go out together, tagged with the same progress value.
            if (!trackingUrls.isEmpty()) {
                trackingSender.trackUrls(new TrackingUrlBuilder(trackingUrls).withEventType(videoAd.getTrackingEventType()).withProgress(progress).build());
            }
        }
        // Recorded even when nothing fired, so reported progress follows every tick.
        videoAd.setReportedProgress(progress);
    }
}
