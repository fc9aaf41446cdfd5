/*
 * Web view base that installs a chrome client at construction so video elements always get a
 * poster bitmap.
 */
package com.tappx.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public abstract class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
        initChromeClient();
    }

    private void initChromeClient() {
        WebChromeClient client = new VideoPosterChromeClient();
        setWebChromeClient(client);
    }

    public static final class VideoPosterChromeClient extends WebChromeClient {
        @Override
        public final Bitmap getDefaultVideoPoster() {
            Bitmap poster = super.getDefaultVideoPoster();
            // When the platform supplies no default poster, a new 64x64 ARGB_8888 bitmap is
            // returned instead, so callers never receive null.
            if (poster == null) {
                return Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            }
            return poster;
        }
    }
}
