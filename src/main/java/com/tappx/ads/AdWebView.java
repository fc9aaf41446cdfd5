/*
 * An abstract WebView base that, on construction, turns off file and content URL access and
 * JavaScript dialogs, then gets a viewability tracker for itself from AppServices. It caches
 * whether the view is visible and tells the VisibilityListener only when that actually flips.
 * Attach, detach, visibility and page-destroyed events are passed on as they arrive to the
 * WebViewEvents listener. Both loadUrl overloads move the load to the main thread when called from
 * elsewhere. destroy cleans the view and, if the tracker still has pending work, puts off the base
 * destroy by one second on the main-thread handler.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * WebView que centraliza listeners de visibilidad y eventos WebView.
 *
 * Metodos clave
 * - setVisibilityChangedListener(): listener para cambios de visibilidad.
 * - setWebviewEventsListener(): listener para eventos del ciclo de vida del WebView.
 */
public abstract class AdWebView extends BaseWebView {
    /**
     * Static, so it is shared by every instance in the process: initWebViewOnce runs only for the
     * first AdWebView built. It is read and set without synchronization.
     */
    private static boolean settingsApplied = false;

    /**
     * Callback para notificar cambios de visibilidad.
     */
    public interface VisibilityListener {
        public void onVisibilityToggled(boolean isVisible);
    }

    public interface WebViewEvents {
        void onDestroyed();
        void onAttachedToWindow();
        void onDetached();
        void onViewVisibilityChanged(View changedView, int visibility);
    }

    /**
     * Seeded from getVisibility() in the constructor and updated in onVisibilityChanged. It lets
     * repeated states be filtered out before the VisibilityListener is called.
     */
    private boolean visible;
    private ViewabilityTracker viewabilityTracker;
    /**
     * Bound to the main looper and used only by destroy, to post the delayed base destroy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Listener para cambios de visibilidad. */
    private VisibilityListener visibilityListener;
    private WebViewEvents webviewEventsListener;

    public AdWebView(Context context) {
        // The WebView itself gets the application context. The context passed in is still used
        // below for AppServices.
        super(context.getApplicationContext());
        // A call to an overridable method from this constructor runs before any subclass
        // constructor body, so overrides see their own fields still unset.
        onVisibilityStateSet(false);
        applySecuritySettings();
        WebViewHelper.disableJsDialogs(this);
        if (!settingsApplied) {
            initWebViewOnce(getContext());
            settingsApplied = true;
        }
        visible = getVisibility() == View.VISIBLE;
        // Every later use of the tracker, in destroy and trackView, checks it for null first.
        viewabilityTracker = AppServices.get(context).viewabilityFactory().createTracker(this);
    }

    private void initWebViewOnce(Context context) {

    }

    /**
     * Goes straight to WebView.destroy and skips this class's override. The delayed Runnable
     * therefore doesn't repeat the cleaning or the tracker teardown.
     */
    private void destroyBase() {
      super.destroy();
    }

    private void applySecuritySettings() {
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Passing false means media playback no longer needs a user gesture, so media may start
     * without a tap.
     */
    public void disableMediaGesture() {
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    public boolean isVisible() {
        return visible;
    }

    public void notifyPageDestroyed() {
        if (webviewEventsListener != null) {
            webviewEventsListener.onDestroyed();
        }
    }

    /**
     * Libera el WebView; si el tracker tiene trabajo pendiente, la destruccion
     * se retrasa un segundo.
     */
    @Override
    public void destroy() {
        WebViewCleaner.clean(this);
        removeAllViews();
        // Cleaning and removing children always happens at once. Only the base destroy is delayed
        // 1000 ms when the tracker reports pending work, and the tracker is destroyed right away
        // in both branches.
        if (viewabilityTracker != null && viewabilityTracker.hasPendingWork()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                  destroyBase();
                }
            }, 1000);
        } else {
         super.destroy();
        }
        if (viewabilityTracker != null) {
         viewabilityTracker.destroy();
        }
    }

    @Override
    public void loadUrl(final String url, final Map<String, String> headers) {
        // Off the main thread the load is posted, and this method returns before it runs.
        // AdWebView.super makes the posted call reach WebView's loadUrl, not this override, which
        // avoids posting again.
        if (!ThreadRunner.isMainThread()) {
            ThreadRunner.runOnMainThread(new Runnable() {
                @Override public void run() { AdWebView.super.loadUrl(url, headers); }
            });
        } else {
            super.loadUrl(url, headers);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (webviewEventsListener != null) {
            webviewEventsListener.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener hears of the detach before the superclass handles it.
        if (webviewEventsListener != null) {
            webviewEventsListener.onDetached();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Example: VISIBLE to INVISIBLE sets visible to false and fires once. INVISIBLE to GONE
        // counts as not visible both times, so the VisibilityListener isn't called again.
        boolean currentlyVisible = visibility == View.VISIBLE;
        if (currentlyVisible != visible) {
            visible = currentlyVisible;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityToggled(visible);
            }
        }
        // Unlike the VisibilityListener, this listener gets every call, including ones that leave
        // the cached flag unchanged.
        if (webviewEventsListener != null) {
            webviewEventsListener.onViewVisibilityChanged(changedView, visibility);
        }
    }

    /**
     * Listener opcional de cambios de visibilidad.
     */
    public void setVisibilityChangedListener(@Nullable VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setWebviewEventsListener(WebViewEvents listener) {
        this.webviewEventsListener = listener;
    }

    /**
     * The constructor calls this with false. The base version does nothing.
     */
    public void onVisibilityStateSet(boolean isVisible) {
        // Punto de extension para subclases.
    }

    public void trackView(View view, ViewabilityData overlay) {
        if (viewabilityTracker != null) {
            viewabilityTracker.track(view, overlay);
        }
    }

    @Override
    public void loadUrl(final String url) {
        if (!ThreadRunner.isMainThread()) {
            ThreadRunner.runOnMainThread(new Runnable() {
                @Override public void run() { AdWebView.super.loadUrl(url); }
            });
        } else {
            super.loadUrl(url);
        }
    }
}
