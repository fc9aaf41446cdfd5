/*
 * Static helpers that pause a WebView, resume it, and silence its JavaScript dialogs.
 */
package com.tappx.ads;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public abstract class WebViewHelper {

    public static void pauseView(WebView webView, boolean stop) {
        // With stop set, the current load is halted and an empty URL is loaded before pausing;
        // otherwise only onPause runs.
        if (stop) {
            webView.stopLoading();
            webView.loadUrl("");
        }

        webView.onPause();
    }

    public static void resumeView(WebView webView) {
        webView.onResume();
    }

    public static void disableJsDialogs(WebView webView) {
        // Replaces any chrome client set earlier, including the poster client BaseWebView
        // installs, so that poster fallback no longer applies to this view.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                result.confirm();
                return true;
            }
        });
    }
}
