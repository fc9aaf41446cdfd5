/*
 * Puts the Google Mobile Ads RewardedAd behind the AdAdapter interface. load keeps the activity
 * weakly and the listener, then calls RewardedAd.load, whose callback stores the ad and reports
 * onAdEvent or onAdFailedToLoad. show needs a completed load and a live activity. It attaches a
 * full-screen callback that passes show failure, dismissal, impression and click to the listener,
 * and a reward listener that reports onRewardEarned. destroy nulls the ad and listener, so SDK
 * callbacks after it reach no one.
 */
package com.tappx.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;

public class RewardedAdAdapter implements AdAdapter {

    private RewardedAd rewardedAd;
    private AdListener2 listener;

    /**
     * Weak, so the adapter doesn't keep the activity alive. Once it is collected, show returns
     * without doing anything.
     */
    private WeakReference activityRef = new WeakReference(null);

    public RewardedAdAdapter() {}

    @Override
    public void destroy() {
        rewardedAd = null;
        this.listener = null;
    }

    /**
     * Load the ad associated to adUnitId
     *
     * @param context Activity used to load and later show the ad
     * @param adUnitId Admob unit id
     * @param listener Listener to notify of the results
     */
    @Override
    public void load(final Activity context, String adUnitId, final AdAdapter.AdListener2 listener) {
        // Each load replaces the activity and listener from any earlier load.
        this.activityRef = new WeakReference(context);
        this.listener = listener;

        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(context, adUnitId,
                    adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    super.onAdLoaded(rewardedAd);
                    // The ad is stored before the listener is told, so a show call made inside
                    // onAdEvent finds it.
                    RewardedAdAdapter.this.rewardedAd = rewardedAd;
                    if (RewardedAdAdapter.this.listener !=null)
                        RewardedAdAdapter.this.listener.onAdEvent(RewardedAdAdapter.this);
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (RewardedAdAdapter.this.listener != null)
                        RewardedAdAdapter.this.listener.onAdFailedToLoad(RewardedAdAdapter.this);
                }
            });
        } catch (Throwable ex) {
            // Errors thrown while building the request or calling load are reported as a load
            // failure, through the listener argument.
            listener.onAdFailedToLoad(this);
        }
    }

    @Override
    public void show() {
        Activity activity = (Activity) activityRef.get();
        // Both early returns are silent: no listener method is called.
        if (activity == null) return;
        RewardedAd ad = rewardedAd;
        // There is no ad before a successful load or after destroy.
        if (ad == null) return;

        try {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    if (listener !=null)
                        listener.onAdFailedToShow(RewardedAdAdapter.this);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if (listener !=null)
                        listener.onAdDismissed(RewardedAdAdapter.this);

                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    // Impressions reuse onAdEvent, the same callback that reports a successful
                    // load.
                    if (listener !=null)
                        listener.onAdEvent(RewardedAdAdapter.this);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener !=null)
                        listener.onAdClicked(RewardedAdAdapter.this);
                }
            });
            // The reward comes through its own listener, apart from the full-screen callbacks. It
            // is guarded by the same null listener check.
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    if (listener !=null)
                        listener.onRewardEarned(RewardedAdAdapter.this);
                }
            });
        } catch (Throwable ex) {}
    }

    /**
     * True only when RewardedAd has a public load(Context, String, AdRequest,
     * RewardedAdLoadCallback). Any Throwable, such as a missing method or class, gives false.
     */
    public static boolean hasLoadApi() {
        try {
            return RewardedAd.class.getMethod("load",
                    Context.class, String.class, AdRequest.class, RewardedAdLoadCallback.class) != null;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
