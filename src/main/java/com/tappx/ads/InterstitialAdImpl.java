/*
 * Loads and shows an interstitial through an AdLoader, forwarding the loader's events to two
 * listeners: the load listener given to load and the show listener given to show. load must run
 * before show, because show does nothing while no loader exists. release destroys the loader, so
 * later show calls are ignored. The nested factory creates instances for requests of the AdRequest
 * type.
 */
package com.tappx.ads;

import android.content.Context;

public class InterstitialAdImpl extends InterstitialBase {

    private AdLoader loader;
    private LoadListener listener;
    /**
     * Load-phase events (loaded, internal error) go to the load listener and display-phase events
     * go to the show listener. An event that arrives while its listener is null is dropped, so
     * display events before show are lost.
     */
    private AdLoader.LoaderListener loaderListener = new AdLoader.LoaderListener() {

        @Override
        public final void onShown() {
            if (showListener != null) {
                showListener.onShown(InterstitialAdImpl.this);
            }
        }

        @Override
        public final void onClicked() {
            if (showListener != null) {
                showListener.onClicked(InterstitialAdImpl.this);
            }
        }

        @Override
        public final void onLoaded() {
            if (listener != null) {
                listener.onLoaded(InterstitialAdImpl.this);
            }
        }

        @Override
        public final void onClosed() {
            if (showListener != null) {
                showListener.onClosed(InterstitialAdImpl.this);
            }
        }

        @Override
        public final void onImpression() {
            if (showListener != null) {
                showListener.onImpression(InterstitialAdImpl.this);
            }
        }

        @Override
        public final void onInternalError() {
            // An internal error is reported as a load error with INTERNAL_ERROR at any phase.
            if (listener != null) {
                listener.onLoadError(InterstitialAdImpl.this, ErrorCode.INTERNAL_ERROR);
            }
        }

        @Override
        public final void onRewarded() {
            if (showListener != null) {
                showListener.onRewarded(InterstitialAdImpl.this);
            }
        }
    };

    public InterstitialAdImpl(AppConfig appConfig) {
        super(appConfig);
    }

    @Override
    public void loadAd(Context context, LoadListener listener, AdRequestBase request) {
        load(context, listener, (AdRequest) request);
    }

    @Override
    public void release() {
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
    }

    public void load(Context context, LoadListener listener, AdRequest request) {
        this.listener = listener;

        // Placement is taken from the caller's request before any override replaces it.
        getPlacementController().setPlacement(request.getPlacement());

        loader = new AdLoader(context, NetworkProvider.getInstance().createClient(context));
        loader.setListener(loaderListener);

        // With an override URL set, the request is rebuilt from that URL and only the retry count
        // is carried over.
        if (Defaults.overrideUrl != null) {
            int retries = request.getRetryCount();
            request = new AdRequest(Defaults.overrideUrl);
            request.setRetryCount(retries);
        }

        loader.load(request);
    }

    @Override
    public void show(ShowListener showListener, ShowOptions options) {
        if (loader != null) {
            this.showListener = showListener;
            loader.show(options);
        }
    }

    public static class Factory implements AdFactory {
        private final AppConfig appConfig;

        public Factory(AppConfig appConfig) {
            this.appConfig = appConfig;
        }

        @Override
        public InterstitialBase create() {
            return new InterstitialAdImpl(this.appConfig);
        }

        @Override
        public boolean canHandle(AdRequestBase request) {
            return request instanceof AdRequest;
        }
    }
}
