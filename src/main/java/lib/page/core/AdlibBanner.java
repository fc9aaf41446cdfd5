/*
 * Wraps an Adlib banner view as a BannerAd. attach3 builds and registers the
 * com.mocoplex.adlib.a_2 view for ad ids that AdManager lists, then sets loaded. requestAd then
 * either skips by rate or starts a DynamicViewQuery that reports to a main-thread
 * AdMessageHandler. hideAd pauses the view and its sub views, and onDetached tears the view down.
 * Until attach3 has set loaded, requestAd reports "NOT init SDK".
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.ViewGroup;

import com.mocoplex.adlib.SubAdlibAdViewCore;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import lib.page.core.util.CLog;

public final class AdlibBanner extends BannerAd {
    public com.mocoplex.adlib.a_2 adlibView;

    public AdlibBanner(String adId, AdapterCallbacks.AdRequestOptions config) {
        super(adId, config);
    }

    @Override
    public final void requestAd(ViewGroup adContainer) {
        super.requestAd(adContainer);
        if (!loaded) {
            onAdFailed("NOT init SDK");
            return;
        }
        CLog.i("BannerAdLib try to attach()!!");

        // Bound to the main looper, so query results and the skip message reach the handler on the
        // UI thread whatever thread calls requestAd.
        Handler handleMsg = new AdMessageHandler(this, Looper.getMainLooper(), adContainer);

        com.mocoplex.adlib.a_2 adView = adlibView;
        // onDetached sets a to null, so after detaching the method returns here with no request
        // made.
        if(adView == null || adView.a == null) return;

        // Requests above the configured rate are passed to the handler instead of querying
        if(new Random().nextInt(100) + 1 > AdlibPlatform.getInstance().config.showRate) {
            Message msg = Message.obtain(handleMsg, -1, "ADLIBr");
            handleMsg.sendMessage(msg);
            return ;
        }

        Context context = adView.a;
        DynamicViewQuery so = new DynamicViewQuery(context, adView);
        if(!so.started) {
            so.started = true;
            so.handler = handleMsg;
            so.apiKey = adView.b_3;
            if(so.apiKey == null || context == null) {
                so.fail();
                return;
            }
            so.params.key = so.apiKey;
            Logger2.getInstance();
            Logger2.debug(DynamicViewQuery.class, "------------query (Dynamic View) -----------");
            // Starts now if the platform config for this key is ready; otherwise a
            // DynamicViewQueryTask is posted 500 ms later on a Handler bound to the calling
            // thread's looper.
            if(AdlibPlatform.getInstance().isConfigInitialized(context, so.apiKey)) {
                so.start();
            } else {
                Handler handler = new Handler();
                handler.postDelayed(new DynamicViewQueryTask(so), 500);
            }
        }
    }

    @Override
    public final String getPlacement() {
        return "adlib";
    }

    /**
     * loaded is set after the try block, so it becomes true for a listed id even if setup inside
     * the block throws.
     */
    @Override
    public final void attach3(BaseActivity2 activity) {
        super.attach3(activity);

        if(AdManager.getInstance().isListed(adId)) {
            String adlibKey = getStringResource("adlib_api_key");

            com.mocoplex.adlib.a_2 adView = new com.mocoplex.adlib.a_2(adlibKey);
            adlibView = adView;
            BaseActivity2 act = this.activity;
            synchronized (adView) {
                try {
                    adView.a = act;
                    AdlibContext adlibContext = AdlibContext.getInstance();
                    if (act != null) {
                        adlibContext.appContext = act.getApplicationContext();
                    }
                    Logger2.getInstance();
                    try {
                        // A positive anr_show_background secure setting turns on debug logging; a
                        // failure reading it is ignored so setup goes on.
                        if (Settings.Secure.getInt(act.getContentResolver(), "anr_show_background", 0) > 0) {
                            Logger2.debugEnabled = true;
                        }
                    } catch (Exception ignored) {
                    }
                    AdlibPlatform.getInstance().registerView(adView, adView.a);
                    // b_3 is the same value requestAd passes on as the query's API key.
                    if (adView.b_3 != null) {
                        adView.f(act);
                    }
                } catch (Exception e) {
                    Logger2.getInstance();
                    Logger2.error(com.mocoplex.adlib.a_2.class, e);
                }
            }

            loaded = true;
        }
    }

    /**
     * Sets the v and o flags, calls b() on each entry of l and ends with d(), all under the view's
     * monitor; exceptions are logged, not thrown.
     */
    @Override
    public final void hideAd() {
        super.hideAd();

        com.mocoplex.adlib.a_2 adView = adlibView;
        if(adView != null) {
            BaseActivity2 act = activity;

            synchronized (adView) {
                try {
                    adView.v = true;
                    adView.o = true;

                    ArrayList<SubAdlibAdViewCore> svList = adView.l;
                    for(int i=0, len = svList.size(); i<len; i++) {
                        svList.get(i).b();
                    }

                    // The end dialog and end interstitial are shown only while the activity is
                    // finishing; the instanceof test also rules out a null activity.
                    if(act instanceof Activity && act.isFinishing()) {
                        AdlibPlatform.getInstance().showEndDialog(adView, act);
                        AdlibPlatform.getInstance().showEndInterstitial(adView, act);
                    }
                    adView.d();
                } catch (Exception e) {
                    Logger2.getInstance();
                    Logger2.error(com.mocoplex.adlib.a_2.class, e);
                }
            }
        }
    }

    /**
     * Cancels and purges the timer in q before dropping it, then clears r, calls c() and clears a.
     * The platform's currentView is reset only if it still points at this view, which leaves
     * another banner's view in place.
     */
    @Override
    public final void onDetached() {
        com.mocoplex.adlib.b adView = adlibView;
        if(adView != null) {
            synchronized (adView) {
                try {
                    Timer timer = adView.q;
                    if (timer != null) {
                        timer.cancel();
                        adView.q.purge();
                        adView.q = null;
                    }
                    adView.r = null;
                    adView.c();
                    adView.a = null;
                    AdlibPlatform platform = AdlibPlatform.getInstance();
                    com.mocoplex.adlib.b current = platform.currentView;
                    if (current != null && current == adView) {
                        platform.currentView = null;
                    }
                } catch (Exception e) {
                    Logger2.getInstance();
                    Logger2.error(com.mocoplex.adlib.a_2.class, e);
                }
            }
        }
    }
}
