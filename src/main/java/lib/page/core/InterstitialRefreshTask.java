/*
 * Timer task that decides on each tick whether to fetch a fresh interstitial ad for the held ad
 * object. A tick that finds ad.a set posts the real work to the main looper. That work checks the
 * refresh interval, the o flag and the age of the cached ad JSON in p. If a refresh is due, it
 * builds an AdlibInterstitialRequest with a JsonMessageHandler as listener and starts its
 * waterfall at index 0. A missing key or an empty ad list ends in sendFailure.
 */
package lib.page.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimerTask;

import org.json.JSONObject;

public final class InterstitialRefreshTask extends TimerTask {
    public final com.mocoplex.adlib.a_2 ad;

    public InterstitialRefreshTask(com.mocoplex.adlib.a_2 adlibAd) {
        this.ad = adlibAd;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // While ad.a is null the tick does nothing; the task itself is not cancelled.
        if (this.ad.a == null) {
            return;
        }
        // A TimerTask runs on the Timer's own thread, so the checks and the request are moved onto
        // the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // refreshInterval is scaled by 1000 so it can be added to the millisecond
                // timestamp in ad.s. Before s plus the interval the tick counts as continued;
                // after that, the result of h with the same interval decides.
                long j = AdlibPlatform.getInstance().config.refreshInterval * 1000;
                boolean z = new Date().getTime() < InterstitialRefreshTask.this.ad.s + j ? true : InterstitialRefreshTask.this.ad.h(j);
                Logger2.getInstance().debug(getClass(), "[mIntersTask] isPauseInterstitial : " + InterstitialRefreshTask.this.ad.o + ", isContinued : " + z);
                if (InterstitialRefreshTask.this.ad.o || !z) {
                    return;
                }
                JSONObject lastAdJson = InterstitialRefreshTask.this.ad.p;
                if (lastAdJson != null) {
                    // A missing or unreadable adDate leaves 0, so the age equals the current epoch
                    // time; the cached JSON is then cleared and a new request follows.
                    long j2 = 0;
                    try {
                        j2 = lastAdJson.getLong("adDate");
                    } catch (Exception unused) {
                    }
                    // a cached ad younger than ten minutes is kept
                    if (new Date().getTime() - j2 <= 600000) {
                        return;
                    }
                    InterstitialRefreshTask.this.ad.p = null;
                }
                JsonMessageHandler jsonMessageHandler = new JsonMessageHandler(InterstitialRefreshTask.this.ad);
                Context context = InterstitialRefreshTask.this.ad.a;
                if (context != null) {
                    AdlibInterstitialRequest request = new AdlibInterstitialRequest(context, InterstitialRefreshTask.this.ad);
                    // The started flag keeps this request object from being started twice.
                    if (!request.started) {
                        request.started = true;
                        request.listener = jsonMessageHandler;
                        Logger2.getInstance().info(AdlibInterstitialRequest.class, "------------query (Interstitial View) -----------");
                        com.mocoplex.adlib.b settings = request.settings;
                        // Settings, when present, supply the key; otherwise the key the request
                        // already holds is used.
                        if (settings != null) {
                            request.key = settings.b_3;
                        }
                        String key = request.key;
                        if (key == null) {
                            request.sendFailure();
                        } else {
                            request.params.key = key;
                            ArrayList<String> adList = request.adlibAdList;
                            // Only a non-empty list starts the waterfall at index 0; otherwise
                            // sendFailure is called.
                            if (adList == null || adList.size() == 0) {
                                request.loadAdList();
                            }
                            if (adList != null && adList.size() != 0) {
                                request.adIndex = 0;
                                request.requestAdByIndex(0);
                            } else {
                                request.sendFailure();
                            }
                        }
                    }
                }
            }
        });
    }
}
