/*
 * Reacts to full-screen app-open ad events for one OpenAdSlot. Each event reads the ad type stored
 * under KEY_LOADED_OPEN_AD, which is an empty string when absent. It then posts an AppOpenEvent on
 * the default EventBus with a status code: 2 when the ad is shown, 3 when it is dismissed, 0 when
 * showing fails. Dismissal and failure both free the slot, notify the AdFlowListener, reset load
 * state and start loading the next queued unit for the stored activity.
 */
package lib.page.core;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import lib.page.core.util.CLog;

public final class OpenAdCallback extends FullScreenContentCallback {
    public final BaseApplication2.OpenAdSlot slot;
    public final BaseApplication2.AdFlowListener loader;
    public final Activity activity;

    public OpenAdCallback(BaseApplication2.OpenAdSlot slot, BaseApplication2.AdFlowListener loader, Activity activity) {
        this.slot = slot;
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing loadedAd and showing first marks the slot as free before the listener and the
        // next load run.
        slot.loadedAd = null;
        slot.showing = false;
        CLog.d(slot.holder.LOG_TAG, "onAdDismissedFullScreenContent.");
        String type = PrefsStore.getString("KEY_LOADED_OPEN_AD", "");
        org.greenrobot.eventbus.EventBus.getDefault().post(new AppOpenEvent(type, 3));
        loader.onAdFinished();
        slot.resetLoadState();
        // poll returns null when no unit is queued, so loadAd then receives null.
        String newType = (String) slot.pendingTypes.poll();
        String newUnitId = slot.pendingUnitIds.poll();
        slot.loadAd(activity, newType, newUnitId);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        slot.loadedAd = null;
        slot.showing = false;
        CLog.d(slot.holder.LOG_TAG, "onAdFailedToShowFullScreenContent: " + error.getMessage());
        String type = PrefsStore.getString("KEY_LOADED_OPEN_AD", "");
        // Unlike dismissal, a failure also sends "onShowFail" to the holder's event log.
        slot.holder.sendEventLog(type, "onShowFail");
        org.greenrobot.eventbus.EventBus.getDefault().post(new AppOpenEvent(type, 0));
        loader.onAdFinished();
        slot.resetLoadState();
        // As in the dismiss path, one entry is taken from each queue, so type and unit id are
        // consumed as a pair.
        String newType = (String) slot.pendingTypes.poll();
        String newUnitId = slot.pendingUnitIds.poll();
        slot.loadAd(activity, newType, newUnitId);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        CLog.d(slot.holder.LOG_TAG, "onAdShowedFullScreenContent.");
        String type = PrefsStore.getString("KEY_LOADED_OPEN_AD", "");
        slot.holder.sendEventLog(type, "onShow");
        org.greenrobot.eventbus.EventBus.getDefault().post(new AppOpenEvent(type, 2));
    }
}
