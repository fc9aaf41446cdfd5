package com.tappx.ads;

import android.content.Context;

/**
 * Ad loader for {@link ContentAdDetails} ads.
 */
public final class AdLoader2 extends AdLoader {
    private ContentLoader loader;

    // region Creator

    public AdLoader2(AppConfig config) {
        super(config);
    }

    // endregion

    // region Public Methods

    @Override
    public long getTimeout(AdDetails details) {
        // Callers must pass a ContentAdDetails; the factory's supports check ensures this, and
        // anything else throws ClassCastException.
        return getTimeoutFor((ContentAdDetails) details);
    }

    @Override
    public void load(Context context, AdLoader.Listener listener, AdDetails details) {
        loadAd(context, listener, (ContentAdDetails) details);
    }

    @Override
    public void release() {
        // Cancels any load still running so that it does not report back after release.
        if (loader != null) {
            loader.cancel();
        }

        loader = null;
    }

    public void loadAd(Context context, AdLoader.Listener listener, ContentAdDetails details) {
        // Ad state is updated before the load starts. Each call replaces the loader without
        // cancelling the one before it.
        getAdState().update(details.getRequestInfo());

        loader = new ContentLoader(context);
        loader.load(details, listener);
    }

    public long getTimeoutFor(ContentAdDetails details) {
        int localTimeoutSeconds = details.getTimeoutSeconds();
        // Zero or a negative value means no timeout of its own, so the base timeout applies. The
        // value is in seconds and is returned in milliseconds.
        if (localTimeoutSeconds > 0) {
            // A timeout set on the details takes precedence
            return localTimeoutSeconds * 1000L;
        }
        return super.getTimeout(details);
    }

    public static final class AdLoaderFactory implements AdLoader.Factory {
        private final AppConfig config;

        public AdLoaderFactory(AppConfig config) {
            this.config = config;
        }

        @Override
        public boolean supports(AdDetails manifest) {
            return manifest instanceof ContentAdDetails;
        }

        @Override
        public AdLoader create() {
            return new AdLoader2(config);
        }
    }
}
