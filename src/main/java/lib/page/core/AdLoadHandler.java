/*
 * Handler that reacts only to messages whose what is -1, asking the AdlibPlatform singleton to
 * request configuration for the stored context, ad unit id and request object. Every other message
 * is ignored.
 */
package lib.page.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public final class AdLoadHandler extends Handler {
    public final Context context;
    public final String adUnitId;
    public final com.mocoplex.adlib.b adRequest;

    public AdLoadHandler(BaseActivity2 context, String adUnitId, com.mocoplex.adlib.b adRequest) {
        super();
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == -1) {
            AdlibPlatform.getInstance().requestConfig(this.context, adUnitId, this.adRequest, null, true);
        }
    }
}
