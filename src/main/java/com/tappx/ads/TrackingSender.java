/*
 * Sends tracking URLs through an HttpQueue. The static track finds the shared instance via
 * ServiceLocator and calls enqueue, which keeps items not yet fired or repeatable, marks them
 * fired, expands their URLs with event type, progress and app id, and passes them to trackUrls.
 * Each non-empty URL becomes a TrackingRequest whose result is ignored.
 */
package com.tappx.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrackingSender {

    public final HttpQueue tracker;

    public TrackingSender(HttpQueue tracker) {
        this.tracker = tracker;
    }

    private static TrackingSender from(Context context) {
        return ServiceLocator.get(context).getTrackingSender();
    }

    public static void track(List<TrackingItem> items,
                             TrackingEventType event,
                             Integer current,
                             String appId,
                             Context context) {
        from(context).enqueue(items, event, current, appId);
    }

    public void trackUrls(Iterable<String> urls) {
        trackUrlsWithCallback(urls, null);
    }

    public void trackUrlsWithCallback(Iterable<String> urls, Callback2 callback) {
        if (urls == null) {
            return;
        }

        Iterator<String> iterator = urls.iterator();

        while (iterator.hasNext()) {
            String url = iterator.next();
            // Null and empty URLs are skipped rather than sent.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            EmptyCallback cb = new EmptyCallback();
            TrackingRequest request = new TrackingRequest(url, cb, cb);
            tracker.add(request);
        }
    }

    public void enqueue(List<TrackingItem> queue, TrackingEventType eventType, Integer currentProgSeconds, String appId) {
        // The list must not be null.
        List<String> urls = new ArrayList<>(queue.size());

        // Collect the URLs of the items and mark the items as fired
        for (TrackingItem item : queue) {
            // Repeatable items fire on every call; other items fire once.
            if (item == null || (item.isFired() && !item.isRepeatable())) {
                continue;
            }

            urls.add(item.getUrl());
            // Items are marked before any request is sent, so a failed request does not make them
            // fire again.
            item.markFired();
        }

        // Fire the collected tracking URLs
        trackUrls(new TrackingUrlBuilder(urls).withEventType(eventType).withProgress(currentProgSeconds).withAppId(appId).build());
    }

    /**
     * Answers both success and error with no action.
     */
    public static final class EmptyCallback implements HttpResult.SuccessListener<Void>, HttpResult.ErrorListener {

        @Override
        public final void onSuccess(Void response) {
        }

        @Override
        public final void onError(HttpError error) {
        }
    }

    public interface Callback2 { }
}
