// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served): a loaded native banner's assets; since loads answer "no fill", none is made here.
package com.facebook.ads;

import android.view.View;
import java.util.List;

public abstract class NativeBannerAd implements Ad {
    public abstract void unregisterView();

    public abstract boolean hasCallToAction();

    public abstract String getAdCallToAction();

    public abstract String getAdvertiserName();

    public abstract String getAdSocialContext();

    public abstract String getSponsoredTranslation();

    public abstract void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews);
}
