// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): an ad's media; none is ever served here.
package com.google.android.gms.ads;

public interface MediaContent {
}
