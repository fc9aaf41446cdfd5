/*
 * Runnable that carries four strings, a container and an AdManView to an AdManBannerAdapter. When
 * run, it either logs the strings or posts an AdTaskRunnable to the adapter's activity UI thread.
 */
package lib.page.core;

import android.view.ViewGroup;

import com.mmc.man.view.AdManView;

public final class AdViewRunnable
        implements Runnable {
    public final AdManBannerAdapter owner;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final ViewGroup container;
    public final AdManView adView;

    public AdViewRunnable(AdManBannerAdapter owner,
                   String first,
                   String second,
                   String third,
                   String fourth,
                   ViewGroup container,
                   AdManView adView) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void run() {
        String str = third;
        ViewGroup viewGroup = container;
        AdManBannerAdapter adapter = owner;
        Checks.checkNotNull(adapter, "this$0");
        AdManView manView = adView;
        Checks.checkNotNull(manView, "$it");
        // An API module of exactly "1" only logs the four strings joined by " : ". Any other
        // value, including null, posts the view work instead.
        if (Checks.areEqual("1", adapter.adData.getApiModule())) {
            adapter.log(first + " : " + second + " : " + str + " : " + fourth);
        } else {
            // The view work runs on the UI thread because it touches the container and the ad
            // view. Only the third string is passed along.
            adapter.activity.runOnUiThread(new AdTaskRunnable(str, adapter, viewGroup, manView, 4));
        }
    }
}
