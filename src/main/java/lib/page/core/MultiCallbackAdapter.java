/*
 * Holds two captured objects and serves three callback interfaces with them. Each method casts
 * first and second to the types it needs and forwards them, plus its own argument, to a static
 * helper. The interface in use therefore fixes what the fields must hold. apply needs a stream
 * manager and an impression list, execute an uploader and a transport context, and isValidURL an
 * activity and a String. Wrong types throw ClassCastException when the method is called.
 */
package lib.page.core;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

public final class MultiCallbackAdapter implements SynchronizationGuard.CriticalSection, ThrowingFunction, URLValidator.URLValidatorListener {
    /**
     * Both fields are set once in the constructor and read by every callback.
     */
    public final Object first;
    public final Object second;

    public MultiCallbackAdapter(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        return InAppMessageStreamManager.s((InAppMessageStreamManager) this.first, (CampaignImpressionList) this.second, (InstallationIdResult) obj);
    }

    @Override
    public final Object execute() {
        return Uploader.d((Uploader) this.first, (TransportContext) this.second);
    }

    @Override
    public final void isValidURL(boolean z) {
        HyBidRewardedActivity.a((HyBidRewardedActivity) this.first, (String) this.second, z);
    }
}
