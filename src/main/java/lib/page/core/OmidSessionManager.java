/*
 * Opens and closes Open Measurement ad sessions for a WebView whose ad content is measured by
 * JavaScript. createSession reads the partner field, so that field must be set before the call.
 */
package lib.page.core;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.iab.omid.library.taboola.adsession.AdSession;
import com.iab.omid.library.taboola.adsession.AdSessionConfiguration;
import com.iab.omid.library.taboola.adsession.AdSessionContext;
import com.iab.omid.library.taboola.adsession.CreativeType;
import com.iab.omid.library.taboola.adsession.ImpressionType;
import com.iab.omid.library.taboola.adsession.Owner;
import com.iab.omid.library.taboola.adsession.Partner;

public final class OmidSessionManager {
    public Partner partner;
    public AdSession adSession;
    public boolean sessionActive;

    @Nullable
    public final AdSession createSession(WebView webView) {
        // Declared outside the try so the catch can return it: null if the failure came before
        // createAdSession returned, otherwise the session as far as it was set up.
        AdSession adSession = null;
        try {
            AdSessionContext createHtmlAdSessionContext = AdSessionContext.createHtmlAdSessionContext(this.partner, webView, "", "");
            // Creative type, impression type and both owners are all left to JavaScript, and the
            // final false is passed as the last configuration argument.
            AdSessionConfiguration createAdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.DEFINED_BY_JAVASCRIPT, ImpressionType.DEFINED_BY_JAVASCRIPT, Owner.JAVASCRIPT, Owner.JAVASCRIPT, false);
            adSession = AdSession.createAdSession(createAdSessionConfiguration, createHtmlAdSessionContext);
            adSession.registerAdView(webView);
            adSession.start();
            TaboolaLogger.debug("de3", "create AdSession: " + adSession.getAdSessionId());
            return adSession;
        } catch (IllegalArgumentException e) {
            TaboolaLogger.error("de3", e.getMessage(), e);
            return adSession;
        }
    }

    /**
     * Only the adSession field is finished; a session returned by createSession is not stored here
     * by that method. Clearing the field afterwards makes a second call do nothing.
     */
    public final void finishSession() {
        if (this.adSession != null) {
            TaboolaLogger.debug("de3", "finish AdSession: " + this.adSession.getAdSessionId());
            this.adSession.finish();
            this.adSession = null;
        }
    }
}
