/*
 * Requests one interstitial ad through an InterstitialLoader and reports the outcome to an
 * optional Handler. The constructor builds the mode list and sets up the loader with a listener
 * that is given this request. requestAdByIndex then reads a mode from that list and either starts
 * a load or reports failure. Both outcomes clear the loading flag and post to handler: what 1 with
 * a JSON payload on success, and what -1 on failure. If handler is null, nothing is delivered.
 */
package lib.page.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public final class AdlibInterstitialRequest extends AdRequestBase {
    public String adUnitId;
    public int adIndex;
    /**
     * Ad modes are kept as decimal strings, and buildAdList fills the list with the single entry
     * "21".
     */
    public final ArrayList<String> adlibAdList;
    public boolean loading;
    public Handler handler;
    public int adMode;
    public final int width;
    public final int height;
    public final Context context;
    public final com.mocoplex.adlib.b adlibConfig;
    public InterstitialLoader loader;

    public AdlibInterstitialRequest(Context context, com.mocoplex.adlib.a_2 config) {
        this.width = -1;
        this.height = -1;
        this.adIndex = 0;
        this.adlibAdList = new ArrayList<>();
        this.loading = false;
        this.handler = null;
        this.adMode = 0;
        this.context = context;
        this.adlibConfig = config;
        this.adIndex = 0;
        buildAdList();
        InterstitialLoader interstitialLoader = new InterstitialLoader(context);
        this.loader = interstitialLoader;
        // Loads happen only through explicit load calls, with no automatic display and a retry
        // count of zero.
        interstitialLoader.autoLoad = false;
        interstitialLoader.autoShow = false;
        interstitialLoader.interstitial = true;
        interstitialLoader.retryCount = 0;
        interstitialLoader.listener = new InterstitialLoadListener(this);
    }

    public final void requestAdByIndex(int i) {
        try {
            // A non-numeric entry or an index outside the list throws, and the catch below reports
            // that as a failure. Mode 21 is the only mode that starts a load.
            this.adMode = Integer.parseInt(this.adlibAdList.get(i));
            if (this.adMode != 21) {
                sendFailure();
            } else if (this.width > 0 && this.height > 0) {
                this.loader.load(2, this.width, this.height);
            } else {
                this.loader.load(2, 0, 0);
            }
        } catch (Exception e) {
            Logger2.getInstance().error(AdlibInterstitialRequest.class, e);
            sendFailure();
        }
    }

    public final void sendAdResult(Object obj) {
        this.loading = false;
        try {
            if (this.handler != null) {
                JSONObject json = new JSONObject();
                json.put("adMode", this.adMode);
                json.put("adData", obj);
                // adDate is the delivery time in milliseconds since the epoch.
                json.put("adDate", new Date().getTime());
                Message m = Message.obtain(this.handler, 1, json);
                this.handler.sendMessage(m);
            }
        } catch (Exception unused) {
        }
    }

    public final void sendFailure() {
        this.loading = false;
        if (this.handler != null) {
            this.handler.sendMessage(Message.obtain(this.handler, -1, "ADLIBr"));
        }
    }

    public final void buildAdList() {
        this.adlibAdList.clear();
        this.adlibConfig.getClass();
        this.adlibAdList.add("21");
        if (this.adlibAdList.size() != 0) {
            // Logs the list size and then each entry, for debugging.
            Logger2.getInstance().debug(AdlibInterstitialRequest.class, "InterstitialPreRequest adlibAdList:" + this.adlibAdList.size());
            for (int i = 0; i < this.adlibAdList.size(); i++) {
                Logger2.getInstance().debug(AdlibInterstitialRequest.class, "InterstitialPreRequest adlibAdList[" + i + "]:" + this.adlibAdList.get(i));
            }
        }
    }
}
