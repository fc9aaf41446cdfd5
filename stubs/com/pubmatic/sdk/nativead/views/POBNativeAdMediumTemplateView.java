// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served): the medium native template; the app hands it the views of its own layout.
package com.pubmatic.sdk.nativead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.pubmatic.sdk.nativead.POBNativeAdView;

public class POBNativeAdMediumTemplateView extends POBNativeAdView {
    private View adIcon, mainImage, title, description, iconImage, cta;

    public POBNativeAdMediumTemplateView(Context context) {
        super(context);
    }

    public POBNativeAdMediumTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdIcon(View view) {
        adIcon = view;
    }

    public void setMainImage(View view) {
        mainImage = view;
    }

    public void setTitle(View view) {
        title = view;
    }

    public void setDescription(View view) {
        description = view;
    }

    public void setIconImage(View view) {
        iconImage = view;
    }

    public void setCta(View view) {
        cta = view;
    }
}
