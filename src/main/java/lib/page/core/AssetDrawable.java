/*
 * Holds the AssetManager taken from the host view's context, plus empty font and image maps, a
 * ReusablePair string cache and the ".ttf" font suffix.
 */
package lib.page.core;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class AssetDrawable {

    public final String fontExtension = ".ttf";
    public final ReusablePair<String> stringCache = new ReusablePair<>();
    public final HashMap fontMap = new HashMap<>();
    public final HashMap imageMap = new HashMap<>();
    public final AssetManager assets;

    /**
     * Assets stay null unless the callback is a View, so any reader of assets must check for null
     * first.
     */
    public AssetDrawable(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            WarningLogger.warn("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
    }

}
