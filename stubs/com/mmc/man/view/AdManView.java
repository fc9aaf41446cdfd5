// Stand-in for the AdMan SDK (com.mmc.man, not served): a banner view; init succeeds, every request answers "no ad" through the listener's onAdFailCode, on the given handler.
package com.mmc.man.view;

import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

public class AdManView extends RelativeLayout {
    private AdListener listener;

    public AdManView(Context context) {
        super(context);
    }

    public static void init(Context context, Handler handler) {
    }

    public void setData(AdData data, AdListener listener) {
        this.listener = listener;
    }

    public void request(Handler handler) {
        AdListener l = listener;
        if (l != null) handler.post(() -> l.onAdFailCode(this, "", "banner", "NO_AD", null));
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
