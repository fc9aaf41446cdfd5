/*
 * Gives callers one entry point over the shared AdsRegistry for the application context.
 * Construction initializes the registry, and each factory or lookup method fetches the registry
 * singleton and hands it to a new viewability or video source.
 */
package com.tappx.ads;

import android.content.Context;
import android.widget.VideoView;

import java.util.ArrayList;

import lib.page.core.DelegatingAdListener;

public class AdsFacade {

    private final Context appContext;

    public AdsFacade(Context context) {
        this.appContext = context.getApplicationContext();
        init();
    }

    public void init() {
        AdsRegistry.getInstance(appContext).init();
    }

    public ViewController createController(AdUnit adUnit) {
        ViewabilitySource source = new ViewabilitySource(AdsRegistry.getInstance(appContext), adUnit);
        return new ViewabilityController(adUnit, source);
    }

    /**
     * An empty list yields a controller that does nothing, while a null list throws here.
     */
    public VideoController createVideoController(VideoView videoView, ArrayList urls) {
        if (!urls.isEmpty()) {
            return new DelegatingAdListener(new VideoSource(AdsRegistry.getInstance(appContext), videoView, urls));
        }

        return new NoOpVideoController();
    }

    public String resolve(String query) {
        return AdsRegistry.getInstance(appContext).resolve(query);
    }
}
