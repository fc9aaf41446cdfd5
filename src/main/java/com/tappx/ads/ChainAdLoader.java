/*
 * Tries a list of ad network factories in order and keeps two loader slots: a current loader that
 * is still loading, and a pending one that has loaded and waits to be shown. load starts the first
 * factory whose canLoad accepts the request. On success the loader moves from current to pending,
 * the earlier pending loader is destroyed, and the callback receives the ad. Each listener
 * compares itself with the stored listener fields, so events from superseded or destroyed loaders
 * are dropped.
 */
package com.tappx.ads;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import lib.page.core.AbstractAdLoader;

public class ChainAdLoader extends AbstractAdLoader implements AdLoader {
    private final List loaders;
    private ChainAdLoader.ChainAdListener listener;
    private AdNetworkLoader currentLoader;
    private ChainAdLoader.ChainAdListener pendingListener;
    private AdNetworkLoader pendingLoader;
    private AdLoader.AdLoaderCallback callback;

    public ChainAdLoader(List loaders) {
        this.loaders = loaders;
    }

    @Override
    public void setCallback(AdLoader.AdLoaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean load(Context context, AdRequestParams request) {
        // The do-while skips factories that reject the request. With [A, B] where A.canLoad is
        // false, B creates the loader; an empty list or no match returns false and starts nothing.
        Iterator iterator = this.loaders.iterator();

        AdNetworkLoader.AdNetworkFactory factory;
        do {
            if(!iterator.hasNext()) {
                return false;
            }

            factory = (AdNetworkLoader.AdNetworkFactory)iterator.next();
        } while(!factory.canLoad(request));

        this.currentLoader = factory.create();
        // The listener's identity marks which load is active; onLoaded and onFailed compare
        // against this field.
        this.listener = this.createListener(this.currentLoader);
        this.currentLoader.load(context, this.listener, request);
        return true;
    }

    @Override
    public void destroyPendingLoader() {
        if(this.pendingLoader != null) {
            this.pendingLoader.destroy();
            this.pendingLoader = null;
            this.pendingListener = null;
        }

    }

    @Override
    public void destroyCurrentLoader() {
        if(this.currentLoader != null) {
            this.currentLoader.destroy();
            this.currentLoader = null;
            this.listener = null;
        }

    }

    private ChainAdLoader.ChainAdListener createListener(AdNetworkLoader loader) {
        return new ChainAdLoader.ChainAdListener(loader);
    }

    @Override
    public void notifyFailed(AdLoadError error) {
        if(this.callback != null) {
            this.callback.onFailed(error);
        }

    }

    public final class ChainAdListener implements AdNetworkLoader.AdNetworkLoaderListener {
        public final AdNetworkLoader loader;

        public ChainAdListener(AdNetworkLoader loader) {
            this.loader = loader;
        }

        @Override
        public final void onShown() {
        }

        @Override
        public final void onClicked() {
            // callback is used without a null check, so setCallback must come before any ad is
            // loaded or clicked.
            ChainAdLoader.this.callback.onClicked(this.loader.getAdInfo());
        }

        @Override
        public final void onClosed() {
            // Close is only reported for the loader held as pending, that is, the one already
            // handed to the callback.
            if(this == ChainAdLoader.this.pendingListener) {
                ChainAdLoader.this.callback.onClosed(this.loader.getAdInfo());
            }

        }

        @Override
        public final void onLoaded(AdNetworkLoader loaded) {
            // Results from a listener that is no longer current, for example after
            // destroyCurrentLoader, are ignored.
            if(this == ChainAdLoader.this.listener) {
                ChainAdLoader.this.onLoadSucceeded();
                ChainAdLoader.this.currentLoader = null;
                ChainAdLoader.this.listener = null;
                // Frees the previously loaded ad before storing this one, so at most one loaded
                // loader is held.
                ChainAdLoader.this.destroyPendingLoader();
                ChainAdLoader.this.pendingListener = this;
                ChainAdLoader.this.pendingLoader = this.loader;
                ChainAdLoader.this.callback.onLoaded(this.loader.getAdInfo(), this.loader);
            }

        }

        @Override
        public final void onFailed(AdLoadError error) {
            if(this == ChainAdLoader.this.listener) {
                ChainAdLoader.this.onLoadFailed();
            }

        }
    }
}
