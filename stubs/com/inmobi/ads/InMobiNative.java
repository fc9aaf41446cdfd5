// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served): a loaded native ad's assets; no ad loads here, so none is made.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class InMobiNative {
    public abstract String getAdIconUrl();

    public abstract String getAdTitle();

    public abstract String getAdDescription();

    public abstract String getAdCtaText();

    public abstract float getAdRating();

    public abstract View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width);
}
