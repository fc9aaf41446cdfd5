package lib.page.core;

import android.widget.RelativeLayout;

import lib.page.core.ad.interstitial.AdDialog;
import lib.page.core.util.FirebaseOpenAdConfig;

/**
 * One network's ad in AdDialog: preload fetches it ahead and attachPreload puts it into the
 * dialog's layout; show loads it for the layout at once. The module reports back to the dialog
 * (onLoaded, onLoadFail, onClick); release frees it.
 */
public abstract class AdController {
    public final BaseActivity2 activity;
    public final AdDialog dialog;
    public final long duration;
    public final String adKey;

    public AdController(BaseActivity2 activity, AdDialog dialog, long duration, String adKey) {
        this.activity = activity;
        this.dialog = dialog;
        this.duration = duration;
        this.adKey = adKey;
    }

    public abstract void preload(FirebaseOpenAdConfig.KeysetModel model);

    public abstract void attachPreload(RelativeLayout layout);

    /** Loads and shows in one step; a module without that way does nothing here. */
    public void show(FirebaseOpenAdConfig.KeysetModel model, RelativeLayout layout) {
    }

    public abstract boolean isLoaded();

    public abstract void destroy();

    public void release() {
        destroy();
    }
}
