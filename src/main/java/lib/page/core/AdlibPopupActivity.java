/*
 * Shows either an interstitial ad or a dialog ad, chosen by the "type" and "did" intent extras.
 * For an interstitial, onCreate looks up a callback handler in the platform's handler map and
 * parses the "data" JSON into an AdlibAdInterstitialExchange. It sizes that view by its display
 * mode, adds a close button and dims the window. Otherwise it builds an AdlibDialogView sized to
 * the screen minus margins. The callback handler receives Message objects carrying adSource on
 * click, after opening and alongside finish(). onResume re-arms a delayed back-key gate, canClose,
 * and an expiry timer. onPause cancels that timer, and onDestroy at the "@exit" position tears
 * down shared singletons.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mocoplex.adlib.dlg.AdlibDialogView;
import com.mocoplex.adlib.exad.view.AdlibExIntersImageView;
import com.mocoplex.adlib.platform.interstitial.ads.AdlibAdInterstitialExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

public final class AdlibPopupActivity extends Activity {

    public String adType;
    public String adId;
    public AdlibDialogView dialogView;
    public ImageView closeButton;
    /**
     * Reset to false on every onResume and set true after backDelaySec; onKeyDown finishes the
     * activity only while this is true.
     */
    public boolean canClose = false;
    /**
     * Set by the ad click listener. When there is no expiry, the next onResume finishes the
     * activity if this is true, so returning from the clicked ad closes the popup.
     */
    public boolean adClicked = false;
    /**
     * Created in onResume only when an expiry is still pending; onPause removes closeRunnable from
     * it so the timer does not fire while paused.
     */
    public Handler timerHandler;
    public Runnable closeRunnable;
    public int backDelaySec = 0;
    public AdlibAdInterstitialExchange adExchange = null;
    public Handler callbackHandler = null;

    public boolean preload = false;

    public String mediaKey = null;

    public int adMode = 0;

    /**
     * Becomes "HOUSE" when the "isHouse" extra is true; it is the obj of every message sent to
     * callbackHandler.
     */
    public String adSource = "ADLIBr";

    public boolean isExitPosition = false;

    /**
     * expireDuration comes from "expTime" in milliseconds. expireAt is the absolute time set once
     * in onCreate. For example, a 5000 ms duration opened at T gives T+5000, so a resume at T+2000
     * schedules finish in 3000 ms.
     */
    public long expireDuration = 0, expireAt = 0;

    /**
     * Fades out whichever view is showing over 200 ms, then finishes after the same 200 ms so the
     * fade can play first. For an interstitial without an exchange view, nothing animates but the
     * activity still finishes.
     */
    public void fadeOutAndFinish() {

        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(200);

        if (adType.equals("interstitial")) {

            if (adExchange != null) {

                adExchange.setAnimation(animation);
                adExchange.setVisibility(View.GONE);

            }

        } else {

            dialogView.setAnimation(animation);
            dialogView.setVisibility(View.GONE);

        }

        // The no-argument Handler binds to the calling thread's looper; this method is reached
        // from onKeyDown on the main thread.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }

                }, 200);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        adType = getIntent().getStringExtra("type");

        adId = getIntent().getStringExtra("did");

        adSource = getIntent().getBooleanExtra("isHouse", false) ? "HOUSE" : "ADLIBr";

        // Window features must be requested before any content is set, so this runs before either
        // setContentView branch below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 사용 가능한 팝업 없음
        if (adType == null) {

            // With no type, a dialog id alone is enough and the type defaults to "dialog". With
            // neither extra, the activity finishes at once and returns before any other setup.
            if (adId == null)
            {
                finish();

                if (callbackHandler != null) {
                    Message closeMsg = Message.obtain(callbackHandler, 8527, adSource);
                    callbackHandler.sendMessage(closeMsg);

                }

                return;

            } else adType = "dialog";

        }

        if (adType.equals("interstitial")) {

            preload = getIntent().getBooleanExtra("preload", false);

            adMode = getIntent().getIntExtra("adMode", 0);

            String data = getIntent().getStringExtra("data");

            mediaKey = getIntent().getStringExtra("mediaKey");

            String amc = getIntent().getStringExtra("amc");

            String position = getIntent().getStringExtra("position");

            expireDuration = getIntent().getLongExtra("expTime", 0);

            // Only positions other than "@start" and "@exit" resolve a callback handler. Those two
            // positions instead record today's display date and never send callbacks.
            if (position == null || !(position.equals("@start") || position.equals("@exit"))) {

                if (amc != null) {

                    String handlerKey;

                    // Preload requests are registered under the amc plus "_preload", so a preload
                    // and a normal request for the same amc get separate handlers; for example
                    // "abc" becomes "abc_preload".
                    if (preload) {

                        handlerKey = amc.concat("_preload");

                    } else {

                        handlerKey = amc;

                    }

                    HashMap<String, Handler> handlers = AdlibPlatform.getInstance().handlers;

                    try {
                        // A missing key or a failed lookup leaves callbackHandler null, and every
                        // later send is then skipped.
                        if (handlers.containsKey(handlerKey)) {
                            callbackHandler = handlers.get(handlerKey);
                        } else {
                            callbackHandler = null;
                        }
                    } catch (Exception e) {
                        callbackHandler = null;
                    }

                }

            } else {

                // Marks the exit position so onDestroy releases the shared ad state.
                if (position.equals("@exit")) {

                    isExitPosition = true;

                }

                if (mediaKey != null) {
                    // Stores today's date as eight digits, year then month then day, under the
                    // "inters_display_date" preference keyed by mediaKey.
                    SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd");
                    AdlibPlatform.getInstance().putKeyedPref(this, "inters_display_date", mediaKey, date.format(new Date()));

                }

            }

            boolean isSuccess = false;

            if (data != null) {

                try {
                    JSONObject data_json = null;

                    if (adMode == 21) {

                        // Locks portrait orientation on every API level except Android 8.0 (API
                        // 26).
                        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }

                        adExchange = new AdlibAdInterstitialExchange(this, mediaKey);
                        data_json = new JSONObject(data);
                    }

                    // Success is whatever the exchange's c returns for the parsed JSON; malformed
                    // JSON throws in the JSONObject constructor and is caught as a failure.
                    isSuccess = adExchange.c(data_json);

                } catch (Exception e) {

                    isSuccess = false;
                }

            }

            if (isSuccess) {

                if (adMode == 21) {

                    if (adExchange != null && adMode == 21) {

                        adExchange.b(true);

                        AdlibAdInterstitialExchange exchange = adExchange;
                        // The display mode in v picks how the ad area's size l by m (in dp) is
                        // computed. Most branches clamp a requested size to the available r by s
                        // pixels and then call e(). Mode 0 delegates to b(B), mode 5 sizes from
                        // the screen itself, and mode 6 fills the parent.
                        int viewType = exchange.v;

                        // 노출 방식(v)에 따라 광고 영역의 크기를 정한다
                        if (viewType == 0) {

                            exchange.b(exchange.B);

                        } else {

                            Context context = exchange.f;

                            if (viewType == 2) {

                                // Mode 2: the requested x by y dp is converted to pixels and
                                // clamped to r and s. For example, x=500 at density 2 is 1000 px;
                                // with r=720 this gives l = pxToDp(720) = 360.
                                int x = exchange.x;
                                int y = exchange.y;
                                exchange.v = 2;
                                exchange.x = x;
                                exchange.y = y;

                                int widthPx = AdlibPlatform.getInstance().dpToPx(context, x);
                                int heightPx = AdlibPlatform.getInstance().dpToPx(context, y);

                                // f() runs before r and s are read, so the clamps below compare
                                // against their values as they stand after it.
                                exchange.f();

                                if (widthPx > exchange.r) {
                                    exchange.l = AdlibPlatform.getInstance().pxToDp(context, exchange.r);
                                } else {
                                    exchange.l = AdlibPlatform.getInstance().pxToDp(context, widthPx);
                                }

                                if (heightPx > exchange.s) {
                                    exchange.m = AdlibPlatform.getInstance().pxToDp(context, exchange.s);
                                } else {
                                    exchange.m = AdlibPlatform.getInstance().pxToDp(context, heightPx);
                                }

                                exchange.e();

                            } else if (viewType == 3) {

                                int marginWidth = exchange.z;
                                int marginHeight = exchange.A;
                                exchange.v = 3;
                                exchange.z = marginWidth;
                                exchange.A = marginHeight;

                                exchange.f();

                                // Mode 3: the width is the smaller of 400 dp and r in dp. The
                                // margins are then subtracted, so r=720 px at density 2 gives
                                // x=360, and a margin of 20 gives l=340.
                                if (exchange.u == 1) {
                                    if (AdlibPlatform.getInstance().pxToDp(context, exchange.r) > 400) {
                                        exchange.x = 400;
                                    } else {
                                        exchange.x = AdlibPlatform.getInstance().pxToDp(context, exchange.r);
                                    }
                                } else {
                                    if (AdlibPlatform.getInstance().pxToDp(context, exchange.r) > 400) {
                                        exchange.x = 400;
                                    } else {
                                        exchange.x = AdlibPlatform.getInstance().pxToDp(context, exchange.r);
                                    }
                                }

                                int widthPx = AdlibPlatform.getInstance().dpToPx(context, exchange.x);
                                exchange.l = AdlibPlatform.getInstance().pxToDp(context, widthPx) - marginWidth;
                                exchange.m = AdlibPlatform.getInstance().pxToDp(context, exchange.s) - marginHeight;

                                exchange.e();

                            } else if (viewType == 4) {

                                ViewGroup parent = exchange.w;
                                exchange.v = 4;
                                exchange.w = parent;

                                // Mode 4 clamps the parent view's current pixel size to r by s.
                                int parentWidth = parent.getWidth();
                                int parentHeight = parent.getHeight();

                                exchange.f();

                                if (parentWidth > exchange.r) {
                                    exchange.l = AdlibPlatform.getInstance().pxToDp(context, exchange.r);
                                } else {
                                    exchange.l = AdlibPlatform.getInstance().pxToDp(context, parentWidth);
                                }

                                if (parentHeight > exchange.s) {
                                    exchange.m = AdlibPlatform.getInstance().pxToDp(context, exchange.s);
                                } else {
                                    exchange.m = AdlibPlatform.getInstance().pxToDp(context, parentHeight);
                                }

                                exchange.e();

                            } else if (viewType == 5) {

                                // Mode 5 takes the screen size from the display metrics. A width
                                // or height stays 0 if the context cast or lookup throws. r and s
                                // become the full screen, and n and o are derived from l and m
                                // through a(); this branch does not call e().
                                exchange.B = false;
                                exchange.v = 5;

                                AdlibPlatform.getInstance();
                                int screenWidth = 0;
                                try {
                                    screenWidth = ((Activity) context).getResources().getDisplayMetrics().widthPixels;
                                } catch (Exception e) {
                                }
                                exchange.p = screenWidth;

                                AdlibPlatform.getInstance();
                                int screenHeight = 0;
                                try {
                                    screenHeight = ((Activity) context).getResources().getDisplayMetrics().heightPixels;
                                } catch (Exception e) {
                                }
                                exchange.q = screenHeight;

                                exchange.u = context.getResources().getConfiguration().orientation;
                                exchange.r = exchange.p;
                                exchange.s = exchange.q;
                                exchange.l = AdlibPlatform.getInstance().pxToDp(context, exchange.r);
                                exchange.m = AdlibPlatform.getInstance().pxToDp(context, exchange.s);
                                exchange.n = exchange.a(exchange.l);
                                exchange.o = exchange.a(exchange.m);

                            } else if (viewType == 6) {

                                // Mode 6 sets MATCH_PARENT, and the web and image views below keep
                                // their own layout size because their n by o resize is skipped for
                                // v == 6.
                                exchange.B = exchange.B;
                                exchange.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                exchange.v = 6;

                            }

                        }

                        // The web view and the image view are each, when present, resized to n by
                        // o pixels and centred; h is made visible alongside.
                        if (exchange.c != null) {

                            if (exchange.v != 6) {
                                FrameLayout.LayoutParams webParams = (FrameLayout.LayoutParams) exchange.c.getLayoutParams();
                                webParams.width = exchange.n;
                                webParams.height = exchange.o;
                                webParams.gravity = Gravity.CENTER;
                                exchange.c.setLayoutParams(webParams);
                            }

                            if (exchange.h != null) {
                                exchange.h.setVisibility(View.VISIBLE);
                            }

                            // Loads the HTML held in i with an empty base URL.
                            exchange.c.loadDataWithBaseURL("", exchange.i, "text/html", "utf-8", null);

                        }

                        if (exchange.d != null) {

                            if (exchange.v != 6) {
                                FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) exchange.d.getLayoutParams();
                                imageParams.width = exchange.n;
                                imageParams.height = exchange.o;
                                imageParams.gravity = Gravity.CENTER;
                                exchange.d.setLayoutParams(imageParams);
                            }

                            if (exchange.h != null) {
                                exchange.h.setVisibility(View.VISIBLE);
                            }

                            AdlibExIntersImageView imageView = exchange.d;
                            ExchangeImageListener imageListener = new ExchangeImageListener(exchange);
                            // The image load is skipped when the image view carries no
                            // AdImageInfo.
                            AdImageInfo imageInfo = imageView.b;

                            if (imageInfo != null) {
                                AdlibPlatform.getInstance().loadImage(imageInfo.imageUrl, imageView, imageListener);
                            }

                        }

                        // A click sets adClicked, which onResume uses, and sends message 2 to the
                        // callback handler.
                        adExchange.setAdClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                adClicked = true;

                                if (callbackHandler != null) {
                                    Message adMsg = android.os.Message.obtain(callbackHandler, 2, adSource);
                                    callbackHandler.sendMessage(adMsg);

                                }

                            }

                        });

                    }

                    // Dims what lies behind the window at 0.85 for an interstitial; the dialog
                    // branch uses 0.7.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    layoutParams.dimAmount = 0.85f;

                    getWindow().setAttributes(layoutParams);
                }

                // Read from "backSec" and passed straight to postDelayed in onResume, which counts
                // in milliseconds.
                backDelaySec = getIntent().getIntExtra("backSec", 0);

            } else {

                // On a failed parse the exchange view is released and nulled, which sends the code
                // below into the finish branch.
                if (adExchange != null) {

                    adExchange.d();
                    adExchange = null;

                }

            }

        } else {

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.7f;

            getWindow().setAttributes(layoutParams);

        }

        if (!adType.equals("interstitial")) {
            int winWidth = 0, winHeight = 0;

            AdlibPlatform.getInstance();
            try {
                winWidth = AdlibPopupActivity.this.getResources().getDisplayMetrics().widthPixels;
            } catch (Exception e) {
            }

            AdlibPlatform.getInstance();
            try {
                winHeight = AdlibPopupActivity.this.getResources().getDisplayMetrics().heightPixels;
            } catch (Exception e) {
            }

            // Margins in dp step with the screen's pixel size. For example, a 1080 by 1920 px
            // screen gets a width margin of 80 and a height margin of 100.
            int widthMargin = 25, heightMargin = 40;

            if (winWidth >= 1000) {
                widthMargin = 80;

            } else if (winWidth >= 700) {
                widthMargin = 50;

            } else {
                widthMargin = 25;

            }

            if (winHeight >= 1000) {
                heightMargin = 100;

            } else if (winHeight >= 700) {
                heightMargin = 70;

            } else {
                heightMargin = 40;

            }

            // Pixels are converted to dp before the margin is subtracted. For example, 1080 px at
            // density 3 is 360 dp, and minus 80 gives a 280 dp dialog width.
            int width = (int) (winWidth / Float.valueOf(AdlibPopupActivity.this.getResources().getDisplayMetrics().density)) - widthMargin;
            int height = (int) (winHeight / Float.valueOf(AdlibPopupActivity.this.getResources().getDisplayMetrics().density)) - heightMargin;

            // The dialog view is built only if the manager holds a dialog for adId; otherwise
            // dialogView stays null and the activity finishes below.
            if (AdlibAdManager.getInstance().hasDialog(adId)) {
                dialogView = new AdlibDialogView(this, adType, adId, width, height);
            }

        }

        // Handed only to the dialog view; the interstitial path does not use it.
        final PopupHandler handler = new PopupHandler(AdlibPopupActivity.this);

        if (adType.equals("interstitial")) {

            if (adExchange != null) {

                // The close button is 32 dp square, pinned top-right with 20 dp margins, and added
                // on top of the exchange view.
                closeButton = new ImageView(AdlibPopupActivity.this);

                FrameLayout.LayoutParams btnParam = new FrameLayout.LayoutParams(
                        AdlibPlatform.getInstance().dpToPx(AdlibPopupActivity.this, 32),
                        AdlibPlatform.getInstance().dpToPx(AdlibPopupActivity.this, 32));

                btnParam.gravity = Gravity.RIGHT;

                btnParam.topMargin = AdlibPlatform.getInstance().dpToPx(AdlibPopupActivity.this, 20);
                btnParam.rightMargin = AdlibPlatform.getInstance().dpToPx(AdlibPopupActivity.this, 20);

                closeButton.setLayoutParams(btnParam);

                AdlibPlatform.getInstance();
                try {
                    // If the close icon fails to load, the error is logged and the button is still
                    // added.
                    AdImageLoader.getInstance().display("assets://adlib/adlib_btn_close.png", new ImageViewWrapper(closeButton), null);
                } catch (Exception e) {
                    AdLogger.getInstance().error(AdlibPlatform.class, e);
                }

                closeButton.setOnTouchListener(new CloseButtonTouchListener(AdlibPopupActivity.this));
                closeButton.setOnClickListener(new CloseButtonClickListener());

                adExchange.addView(closeButton);

                setContentView(adExchange, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // Fades the interstitial in from half opacity over 100 ms.
                AlphaAnimation animation = new AlphaAnimation(0.5f, 1);
                animation.setDuration(100);

                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(animation);

                adExchange.setAnimation(animationSet);

            } else {

                // Reached when parsing failed or the mode created no exchange view; the activity
                // finishes and message 8527 is sent with it.
                finish();
                if (callbackHandler != null) {
                    Message closeMsg = Message.obtain(callbackHandler, 8527, adSource);
                    callbackHandler.sendMessage(closeMsg);

                }

            }

        } else {

            if (dialogView != null) {
                dialogView.setHandler(handler);
                setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            } else {

                finish();
                if (callbackHandler != null) {
                    Message closeMsg = Message.obtain(callbackHandler, 8527, adSource);
                    callbackHandler.sendMessage(closeMsg);

                }

            }

        }

        /* * * * * * * *
         *
         * 열림 콜백
         *
         * * * * * * * */

        if (adType.equals("interstitial")) {

            // Because a failed interstitial nulls adExchange, message 8528 is sent only for an
            // interstitial that is actually shown.
            if (callbackHandler != null && adExchange != null) {
                Message opMsg = Message.obtain(callbackHandler, 8528, adSource);
                callbackHandler.sendMessage(opMsg);

            }

            if (expireDuration > 0) {

                // Fixed once at creation, so the expiry counts from opening rather than restarting
                // on each resume.
                expireAt = new Date().getTime() + expireDuration;

            }

        }

    }

    @Override
    public void onDestroy() {

        try {
            if (dialogView != null) {
                // Errors from releasing the dialog view are swallowed so teardown continues to
                // super.onDestroy.
                dialogView.c();

            }

        } catch (Exception e) {
        }

        try {
            // At the exit position the manager is marked released. The history items and cache
            // entries are cleared, and the static instance fields of AdHistory, AdCache and
            // AdlibPlatform are set to null.
            if (isExitPosition) {

                AdlibPlatform.getInstance();
                AdlibAdManager.getInstance().released = true;

                AdHistory history = AdHistory.getInstance();
                ArrayList<String> items = history.items;
                if (items != null) {
                    items.clear();
                    history.items = null;
                }
                AdHistory.instance = null;

                AdCache cache = AdCache.getInstance();
                Hashtable<String, AdCacheEntry> entries = cache.entries;
                if (entries != null) {
                    entries.clear();
                    cache.entries = null;
                }
                AdCache.instance = null;

                AdlibPlatform.instance = null;

            }

        } catch (Exception e) {
        }

        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed. It closes the popup with a fade only after the delay
        // set in onResume has elapsed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (canClose) {

                fadeOutAndFinish();

            }

            return true;

        } else {

            return super.onKeyDown(keyCode, event);

        }

    }

    @Override
    public void onPause() {

        if (adType.equals("interstitial")) {

            // Cancels a pending expiry while paused; onResume schedules it again for the time that
            // remains.
            try {
                if (timerHandler != null) {
                    timerHandler.removeCallbacks(closeRunnable);
                }

            } catch (Exception e) {
            }

        }

        // isFinishing separates a real close from a plain pause, so message 8527 is sent only when
        // the interstitial is going away.
        if (isFinishing() && adType.equals("interstitial")) {

            try {
                if (callbackHandler != null) {
                    Message closeMsg = Message.obtain(callbackHandler, 8527, adSource);
                    callbackHandler.sendMessage(closeMsg);

                }

            } catch (Exception e) {
            }

        }

        super.onPause();

    }

    @Override
    public void onResume() {

        try {
            // Each resume restarts the back-key gate, so the delay applies again after returning
            // from elsewhere.
            canClose = false;

            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            canClose = true;
                        }

                    }, backDelaySec);
        } catch (Exception e) {
        }

        super.onResume();

        if (adType.equals("interstitial")) {

            if (expireDuration > 0) {

                // The remaining time is expireAt minus now. For example, expireAt T+5000 checked
                // at T+4000 leaves a 1000 ms delay.
                long timeToExp = new Date().getTime(), delay = expireAt - timeToExp;

                if (delay > 0) {

                    closeRunnable = new Runnable() {
                        @Override
                        public void run() {

                            // UI 초기화는 메인 스레드만 가능함
                            Runnable exit = new Runnable() {
                                @Override
                                public void run() {

                                    finish();

                                }

                            };

                            // Finishing goes through runOnUiThread, so the exit always runs on the
                            // main thread.
                            AdlibPopupActivity.this.runOnUiThread(exit);

                        }

                    };

                    timerHandler = new Handler();
                    timerHandler.postDelayed(closeRunnable, delay);

                } else {

                    // The expiry has already passed, for example while the activity was paused, so
                    // the activity closes at once.
                    finish();

                }

            } else {

                // Without an expiry, returning after an ad click closes the popup.
                if (adClicked) {

                    finish();

                }

            }

        }

    }

}
