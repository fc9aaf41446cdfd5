/*
 * Base class for one banner ad unit that a `BannerAdManager` rotates inside an activity's
 * container. `attach3` registers the banner on the default EventBus and records the activity and
 * app version, and `requestAd` stores the container and logs the request. The first `onAdLoaded`
 * or `onAdFailed` call is then acted on and later ones are only logged. A load clears the
 * container's other children, posts a `BannerEvent` so the activity's other banners tear
 * themselves down, and schedules the next rolling refresh. A failure tears this banner down and
 * moves on to the next queued unit.
 */
package lib.page.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Locale;

import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BannerAd {
    public final String adId;
    public final HashMap<String, String> strings;
    /**
     * Set by the first load or fail callback and by `hideAd`; once true, later callbacks only log
     * the `loaded2_` or `error2_` events.
     */
    public boolean requestSent = false;
    /**
     * Set by `requestAd`; `onAdLoaded` walks its children, so a load before any request ends in a
     * swallowed exception.
     */
    public ViewGroup container = null;
    public boolean loaded = false;
    /**
     * Set by `attach3`; `requestAd`, `onAdFailed` and the `BannerEvent` handler dereference it, so
     * `attach3` must run first.
     */
    public BaseActivity2 activity;
    public View adView;

    public String appVersion;

    public abstract String getPlacement();

    /**
     * Places the view full size and bottom-aligned in `baseGroup`, and does nothing when
     * `baseGroup` is null. If the view already has a `ViewGroup` parent, all of that parent's
     * children are removed, not just this view, because `addView` rejects a child that still has a
     * parent.
     */
    public static void attachView(View view, ViewGroup baseGroup) {
        if(baseGroup != null) {
            ViewParent parentView = view.getParent();
            if(parentView != null && parentView instanceof ViewGroup) {
                CLog.e("Remove Views");
                ((ViewGroup)parentView).removeAllViews();
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            CLog.e("DEVTAG", "GROUP :: " + baseGroup + " VIEW :: " + view + " :: " +params);
            baseGroup.addView(view, params);
        }
    }

    /**
     * Same detach-then-add steps as `attachView`, but the view keeps its own size and is centred
     * in `baseGroup`.
     */
    public static void attachViewCentered(View view, ViewGroup baseGroup) {
        if(baseGroup != null) {
            ViewParent parentView = view.getParent();
            if(parentView != null && parentView instanceof ViewGroup) {
                CLog.e("OldParent Exist");
                ((ViewGroup)parentView).removeAllViews();
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            baseGroup.addView(view, params);
        }
    }

    public final AdManager adManager = AdManager.getInstance();

    public BannerAd(String adId, AdapterCallbacks.AdRequestOptions options) {
        this.adId = adId;
        // These option values are consulted first by `getStringResource`, before app resources.
        strings = options.getValues();
    }

    public void requestAd(ViewGroup baseGroup) {
        this.container = baseGroup;
        String _adId = adId;
        CLog.d("DEVTAG_AD", _adId + " onRequest!!");
        activity.getAdController().updateDebugInfo(0, _adId);
        logEvent("request_ad_");
    }

    /**
     * Returns the option value for key. A missing or empty value falls back to the app string
     * resource of that name, and any failure, such as no such resource (`getIdentifier` gives 0
     * and `getString` throws), yields an empty string.
     */
    public final String getStringResource(String key) {
        try {
            String value = strings.get(key);
            if(value == null || value.isEmpty()) {
                int id = BaseApplication2.getAppContext().getResources().getIdentifier("@string/" + key, "string", BaseApplication2.getAppContext().getPackageName());
                value = BaseApplication2.getAppContext().getString(id);
            }
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Registers this banner for the two `onPauseEvent` handlers. appVersion stays empty when the
     * package lookup fails.
     */
    public void attach3(BaseActivity2 activity) {
        EventBus.getDefault().register(this);
        this.activity = activity;
        Context context = BaseApplication2.getAppContext();
        String appVersion = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion += pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.appVersion = appVersion;
    }

    /**
     * Teardown hook run by both pause handlers after `hideAd`; empty by default.
     */
    public void onDetached() {

    }

    public final void reportClick() {
        String adId = getPlacement();
        CLog.d("DEVTAG_AD", adId + " onClick!!");
        logEvent("onclick_ad_");
    }

    /**
     * Only the first outcome counts. Calling the `BannerEvent` handler with a null ad and this
     * same activity makes it hide, detach, unregister and drop this banner's view before the next
     * queued unit is requested.
     */
    public final void onAdFailed(String reason) {
        if(!requestSent) {
            requestSent = true;
            String adId = this.adId;
            CLog.d("DEVTAG_AD", adId + " onFail!! :: " + reason);
            logErrorEvent("error_ad_", reason);
            BannerAdManager manager = activity.getAdController();
            onPauseEvent(new BannerEvent(activity, null));
            if(manager != null) {
                manager.updateDebugInfo(1, adId);
                BannerAdManager current = activity.getAdController();
                try {
                    // Exceptions from the queue step are swallowed, so a failure here never
                    // propagates to the ad callback.
                    if (!current.unitQueue.isEmpty()) {
                        current.showNextBanner();
                    }
                } catch (Exception e) {
                }
            }
        } else {
            logErrorEvent("error2_ad_", reason);
        }
    }

    public final void onAdLoaded() {
        if(!requestSent) {
            requestSent = true;
            String adId = this.adId;
            CLog.d("DEVTAG_AD", adId + " onLoad!!");
            try {
                if (adView != null) {
                    // Iterates backwards because each `removeView` shifts the indices of the
                    // children after it.
                    for (int i = container.getChildCount() - 1; i >= 0; i--) {
                        View view = container.getChildAt(i);
                        if (view != adView) {
                            container.removeView(view);
                        }
                    }
                    adView.setVisibility(View.VISIBLE);
                    BannerAdManager manager = activity.getAdController();

                    if (manager != null) {
                        // Every registered banner whose activity has the same simple class name,
                        // except this one, hides and detaches itself on this event.
                        EventBus.getDefault().post(new BannerEvent(activity, BannerAd.this));
                        manager.updateDebugInfo(2, adId);
                        long interval = manager.getIntervalFor(getPlacement());
                        CLog.d("DEVTAG", "REFRESH BANNERS!!");
                        // The refreshed flag is consumed once, so remote config is re-initialised
                        // on only the first load after it is set.
                        if (manager.refreshed) {
                            manager.refreshed = false;
                            if (manager.activity != null) {
                                manager.initRemoteConfig(manager.activity);
                            }
                        }
                        Handler handler = manager.handler;
                        if (handler != null) {
                            // Clearing pending callbacks keeps at most one refresh scheduled on
                            // the manager's handler.
                            handler.removeCallbacksAndMessages(null);
                        }
                        // The refresh reads the rolling list again and requests its first unit.
                        handler.postDelayed(() -> {
                            manager.loadRollingList();
                            manager.showNextBanner();
                        }, interval);
                        logEvent("loaded_ad_");
                    }
                }
            } catch (Exception e) {
            }
        } else {
            logEvent("loaded2_ad_");
        }
    }

    /**
     * Marking the request as sent makes any late load or fail callback only log.
     */
    public void hideAd() {
        requestSent = true;
        if(adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * The event name is the prefix plus adId with hyphens turned into underscores, spaces removed
     * and lower-cased; for example, "request_ad_" with "Main-Banner 1" gives
     * "request_ad_main_banner1".
     */
    public final void logEvent(String event) {
        String packageName = BaseApplication2.getAppContext().getPackageName().replace("com.example.", "");
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE", BaseApplication2.getAppContext().getPackageName());
        String id = adId.replaceAll("-", "_");
        id = id.replaceAll(" ", "");
        id = id.toLowerCase(Locale.ENGLISH);
        EventLogger.INSTANCE.sendEventLog(event + id, bundle);
    }
    /**
     * Builds the same event name as `logEvent`, adding the app version and the error message to
     * the bundle.
     */
    public final void logErrorEvent(String event, String _msg) {
        String packageName = BaseApplication2.getAppContext().getPackageName().replace("com.example.", "");
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE", BaseApplication2.getAppContext().getPackageName());
        bundle.putString("APP_VERSION", appVersion);

        bundle.putString("ERROR_MSG", _msg);
        String id = adId.replaceAll("-", "_");
        id = id.replaceAll(" ", "");
        id = id.toLowerCase(Locale.ENGLISH);
        EventLogger.INSTANCE.sendEventLog(event + id, bundle);
    }

    /**
     * Activities are matched by simple class name, not by instance, so banners of another instance
     * of the same activity class are torn down too; the banner named by `event.ad` is kept.
     * Exceptions inside the try are recorded to Crashlytics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseEvent(BannerEvent event) {
        CLog.d("DEVTAG_AD", "onPauseEvent!! :: " + adId + " :: " + activity.getClass().getSimpleName() + "_" + event.ad);
        try {
            if(activity.getClass().getSimpleName().equals(event.activity.getClass().getSimpleName())) {
                if (event.ad != null && event.ad == this) return;
                hideAd();
                onDetached();
                EventBus.getDefault().unregister(BannerAd.this);
                if(adView != null && container != null) {
                    container.removeView(adView);
                    adView = null;
                }
                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Matches the activity by instance identity and runs the same teardown, without catching
     * exceptions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseEvent(ActivityHolder event) {
        if(activity != null && event.activity == activity) {
            hideAd();
            onDetached();
            EventBus.getDefault().unregister(BannerAd.this);
            if(adView != null && container != null) {
                container.removeView(adView);
                adView = null;
            }
        }
        return;
    }
}
