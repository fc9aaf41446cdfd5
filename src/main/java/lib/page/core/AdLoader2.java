/*
 * Builds an ad request and hands it to the shared AdDispatcher. The constructor stores the
 * context, creates the dispatcher singleton if it does not exist yet, and gives it the same
 * context. Callers must set adListener, and may set mediaKey and isHouseAd, before calling loadAd.
 * loadAd packs the listener, the platform config URL, the size and the flags into a JSONObject. It
 * dispatches the request only when the platform config is initialized for this media key and a
 * udid exists; otherwise the listener receives a failure code.
 */
package lib.page.core;

import android.content.Context;

import org.json.JSONObject;

public final class AdLoader2 {
    public Context context = null;
    public AdListener adListener = null;
    public String mediaKey = null;
    public boolean isHouseAd = false;

    public AdLoader2(Context _context) {
        // With a null context the loader logs and returns, leaving every field at its default and
        // the dispatcher untouched.
        if (_context == null) {
            lib.page.core.Logger2.getInstance().getClass();
            lib.page.core.Logger2.debug(AdLoader2.class, "Context cannot be null.");
            return;
        }

        context = _context;
        mediaKey = null;
        if (AdDispatcher.instance == null) {
            AdDispatcher.instance = new AdDispatcher();
        }
        AdDispatcher.instance.context = _context;
    }

    public final void loadAd(int prod, int width, int height) {
        if (adListener == null) {
            lib.page.core.Logger2.getInstance().getClass();
            lib.page.core.Logger2.debug(AdLoader2.class, "You must set ad listener before loading an ad.");
            return;
        }

        try {
            String params = "";
            // A null config URL leaves params empty, so the check below fails the request with
            // code 0.
            if (lib.page.core.AdlibPlatform.getInstance().config.url != null) {
                params = lib.page.core.AdlibPlatform.getInstance().config.url;
            }

            if (params == null || params.equals("")) {
                adListener.onFailed(0);
                return;
            }

            JSONObject configure = new JSONObject();

            // The listener object itself is stored in the request, not a string form of it.
            configure.put("adListener", adListener);
            configure.put("url", params);
            configure.put("mediaKey", mediaKey);
            configure.put("type", 1);
            configure.put("prod", prod);
            configure.put("width", width);
            configure.put("height", height);
            configure.put("isHouseAd", isHouseAd);
            configure.put("eClient", "DYN");
            configure.put("eLoad", "P");
            configure.put("eAuto", "");


            lib.page.core.Logger2 logger = lib.page.core.Logger2.getInstance();
            logger.getClass();
            lib.page.core.Logger2.debug(AdLoader2.class,
                    "isInitializedConfig() : " + lib.page.core.AdlibPlatform.getInstance().isInitializedConfig(context, mediaKey));

            // Either a config not initialized for this media key or a null udid fails the request
            // with code 0 before anything is dispatched.
            if (!lib.page.core.AdlibPlatform.getInstance().isInitializedConfig(context, mediaKey) || lib.page.core.AdlibPlatform.getInstance().udid == null) {
                adListener.onFailed(0);
                return;
            }

            // The dispatcher can still be null here, for example when the constructor returned
            // early on a null context; a dispatcher created here gets no context from this method.
            if (AdDispatcher.instance == null) {
                AdDispatcher.instance = new AdDispatcher();
            }
            AdDispatcher.instance.dispatch(configure);
        } catch (Exception e) {
            // Any exception while building or dispatching, including a JSONException from put,
            // reports code 100 to the listener and is logged.
            adListener.onFailed(100);

            lib.page.core.Logger2.getInstance().getClass();
            lib.page.core.Logger2.error(AdLoader2.class, e);
        }
    }
}
