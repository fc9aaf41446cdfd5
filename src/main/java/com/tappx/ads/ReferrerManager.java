/*
 * Runs a persisted install-referrer reporting flow. A status code, a retry count and a pending
 * token live in SharedPreferences, while the next-attempt time and the busy flag stay in memory.
 * start, or an incoming intent, makes a ReferrerRequest that passes connectivity and status
 * checks. handleRequest then either re-checks a saved token or asks the ReferrerProvider for
 * referrer data. The result is handled on a background thread: ReferrerParser builds a URL,
 * TokenGenerator turns it into a token, and internal requests save it, set status 3 and have
 * HtmlResultChecker verify it. Non-forced failures push the next attempt back by a growing delay,
 * and the busy flag drops overlapping runs.
 */
package com.tappx.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lib.page.core.ReceiverCompat;
import lib.page.core.ReferrerRequest;

/**
 * Gestor del ciclo de vida de obtencion de referrer de instalacion.
 *
 * Metodos clave
 * - start(): entrada unica. Inicia flujo con validaciones basicas.
 * - procesamiento de resultado: construye URL, genera y almacena token y lo verifica.
 * - handleInstallIntent(): convierte los intents recibidos en peticiones externas.
 */
public class ReferrerManager implements ReferrerListener {

    // Constantes para backoff
    private static final long BASE_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Upper bound for backoffMillis, one hour.
     */
    private static final long MAX_RETRY_DELAY_MS = TimeUnit.HOURS.toMillis(1);

    private final Context context;
    private final ConnectivityChecker connectivity;
    private final ReferrerProvider client;
    private final SharedPreferences prefs;
    private final ReferrerParser store;
    private final HtmlResultChecker validator;
    private final Clock clock;
    private final TokenGenerator decoder;

    /**
     * -1 is the default when nothing is stored. A non-forced request goes ahead only at -1 or 3.
     * Success sets 1, and a null URL or more than 10 retries set 2.
     */
    private int status;
    /**
     * True from the moment a fetch or token check starts until its callback or the finally block
     * in verifyReferrer clears it.
     */
    private boolean busy;
    private int retryCount;

    /**
     * Clock time before which a non-forced request won't fetch. It is kept only in memory, so each
     * new instance starts at 0.
     */
    private long nextAttemptTime;
    /**
     * The request being processed. The callbacks, verifyReferrer and setStatus read its flags, and
     * only handleRequest replaces it.
     */
    private ReferrerRequest request = new ReferrerRequest();

    public ReferrerManager(Context context, ConnectivityChecker checker, ReferrerProvider client, SharedPreferences prefs, ReferrerParser store, HtmlResultChecker validator, Clock clock, TokenGenerator decoder) {
        this.context = context.getApplicationContext();
        this.connectivity = checker;
        this.client = client;
        this.prefs = prefs;
        this.store = store;
        this.validator = validator;
        this.clock = clock;
        this.decoder = decoder;

        // Persisted state is read first. The receiver is registered on the application context, so
        // it is not tied to the context passed in.
        loadStatus();
        loadRetryCount();
        registerReceiver(context);
    }

    private void loadStatus() {
        status = prefs.getInt("tappx_ircrs_6JWOwImDjcHdgisDZRu6", -1);
    }

    private void loadRetryCount() {
        retryCount = prefs.getInt("tappx_ircrs_R0fodKLq5fc9QRuoRQ2A", 0);
    }

    private String getStoredReferrer() {
        return prefs.getString("tappx_ircrs_M9WaBS95oJeIBEPuVXGo", null);
    }

    /**
     * Codes 1, 2 and 3 get their own log label. Any other value, including the default -1, gets
     * the last one.
     */
    private String describeStatus(int status) {
        switch (status) {
            case 1:
                return StringDecoder.decode("x/13GtLnR2rGdcPLSIvzdQ");
            case 2:
                return StringDecoder.decode("PaOr5fIJY6GfJTZPpOTvPA");
            case 3:
                return StringDecoder.decode("mbbKOpkCuwnL+WWOhMxYZQ");
            default:
                return StringDecoder.decode("h09caT7xP+c0jPEpDLxb3Q");
        }
    }

    private void registerReceiver(Context context) {
        android.content.IntentFilter filter = new android.content.IntentFilter("com.tappx.INSTALL_REFERRER");
        // From API 33 (TIRAMISU) registration goes through ReceiverCompat. Older versions use
        // Context.registerReceiver directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(context.getApplicationContext(), installReceiver, filter);
        } else {
            context.getApplicationContext().registerReceiver(installReceiver, filter);
        }
    }

    @Override public void start() {
        // Uses a new ReferrerRequest left at its defaults, so the force, verbose and external
        // flags are whatever that class starts with.
        startRequest(new ReferrerRequest());
    }

    private void startRequest(ReferrerRequest request) {
        // With no connection the request is dropped, not scheduled, so it has to be started again.
        if (!connectivity.isConnected()) {
            if (request.verbose) {
                logDebug(StringDecoder.decode("osxZBo0+72mDtxL8Km08Kczn14GlT5MjY4EpN798huNF1x3z3PB4kcXYzS3AGG59"), new Object[0]);
            }
            return;
        }
        // Forced requests ignore the stored status. Otherwise a status of 1 or 2 ends the flow
        // here.
        if (request.force || status == -1 || status == 3) {
            handleRequest(request);
        } else {
            if (request.verbose) {
                logDebug(StringDecoder.decode("7jL2tEMvXww3RysMqk/MgmEgnZBtn/UbD6GJoKr3R22JpAGF1Cyr5zyQQSCDM8BE"), describeStatus(status));
            }
        }
    }

    private void handleRequest(ReferrerRequest newRequest) {
        // Requests that arrive while busy are dropped, not queued.
        if (busy) {
            if (newRequest.verbose) {
                logDebug(StringDecoder.decode("YZZwHqPzK+iXOZdPmstFuKdACjUycywvmZgbZoLTMKXSBOsvwTWkbsOEsgNWJ/CHmxWca6QOdHjjxLzZf0FrBA"), new Object[0]);
            }
            return;
        }
        if (!newRequest.force) {
            // A saved token takes priority for non-forced requests: it is checked again in the
            // background and no new fetch is made.
            if (restoreSavedReferrer()) {
                return;
            }
        }

        // Backoff gate. Forced requests skip it.
        if (nextAttemptTime > clock.now() && !newRequest.force) {
            return;
        }

        if (newRequest.verbose) {
            logDebug(StringDecoder.decode("pbvRRAWIkE2ZQhgyx14rGevod4pc6oj936XUTnVUJiZOGWOWonnwEJo6ZHkVx/gj"), new Object[0]);
        }

        // Stored before fetch so the callbacks and later steps read this request's flags.
        this.request = newRequest;

        setBusy(true);
        client.fetch(callbackListener);
    }

    /**
     * onResult moves work off the callback thread. onError schedules a retry unless forced and
     * then clears busy.
     */
    private ReferrerProvider.Callback2 callbackListener = new ReferrerProvider.Callback2() {
        @Override
        public void onResult(ReferrerInfo referrerInfo) {
            postResult(referrerInfo);
        }

        @Override
        public void onError(ReferrerProvider.Callback2.ResultCode message) {
            if (!request.force) {
                scheduleNextAttempt();
            }
            setBusy(false);
        }
    };

    private void scheduleNextAttempt() {
        setRetryCount(retryCount + 1);
        nextAttemptTime = clock.now() + backoffMillis();
    }

    private void postResult(final ReferrerInfo result) {
        ThreadRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                handleResult(result);
            }
        });
    }

    /**
     * The delay grows as 30 s × 2^n × n. Because scheduleNextAttempt increments first, the first
     * failure uses n=1: 30×2×1 = 60 s. n=2 gives 240 s, n=4 gives 1920 s, and n=5 gives 4800 s,
     * which is capped at 3600 s.
     */
    private long backoffMillis() {
        return Math.min(
                BASE_RETRY_DELAY_MS * (long) Math.pow(2.0, retryCount) * retryCount,
                MAX_RETRY_DELAY_MS);
    }

    private void handleResult(ReferrerInfo result) {

        // A referrer carried in the intent extras overrides the provider's result before the URL
        // is built.
        if (request.referrer != null) {
            if (request.verbose) {
                logDebug(StringDecoder.decode("EZLZ4UKD0TMpdf9tP/FRCSQ/ECepU+fmbXImxyJWCVk"), result.toLogString());
            }

            result.applyReferrer(request.referrer);
        }

        if (request.verbose) {
            logDebug(StringDecoder.decode("EZLZ4UKD0TMpdf9tP/FRCSQ/ECepU+fmbXImxyJWCVk"), result.toLogString());
        }

        // The second argument is true for internal requests and false for intent-driven ones.
        String url = store.buildUrl(result, !request.external);
        if (url != null){

            // Generar token con la URL
            String token = decoder.createToken(url);

            if (request.verbose) {

                logDebug("TI= " + url.toString(), new Object[0]);
            }
            if (request.verbose) {
                logDebug(StringDecoder.decode("66Ojf8vZhSe32KOIGBnpPg"), token);
            }

            // Internal: the token is saved and status set to 3 before verification, so a failed
            // check leaves it for restoreSavedReferrer next time. External: only the validator URL
            // is logged, and neither token nor status changes.
            if (!request.external) {
                saveReferrer(token);
                setStatus(3);
                verifyReferrer(token);
            } else {
                logDebug(validator.buildUrl(token), new Object[0]);
                setBusy(false);
            }
        } else {
            if (request.verbose) {
                logDebug(StringDecoder.decode("IovS9pnQQHZKiKjE1j/4djsofx8XTeWYuY1gzVfwMkftuIcfvRX4w9vVlmxVJ4fe"), new Object[0]);
            }
            // A missing URL is final: status 2, with no retry scheduled.
            setStatus(2);
            setBusy(false);
        }
    }

    /**
     * Runs on a background thread. Success clears the stored token and sets status 1. A failed
     * check or an exception keeps both and schedules a retry unless forced. busy is cleared in
     * every case.
     */
    private void verifyReferrer(String send) {
        try {
            if (request.verbose) {
                logDebug(StringDecoder.decode("gWEH5FIh2K7Pn+qOKOAQ4a4ga69QD2nWtgNQRMIT2ak"), send);
            }
            if (validator.checkHtmlResult(send)) {
                // Borrar token de SharedPreferences
                saveReferrer((String) null);

                if (request.verbose) {
                    logDebug(StringDecoder.decode("kIALIU87H8md0wl4Dysn24+/SRsbia9On1o8rKr/ZIo"), new Object[0]);
                }
                setStatus(1);
            } else {
                if (request.verbose) {
                    logDebug(StringDecoder.decode("kIALIU87H8md0wl4Dysn22Qe8t0bfiR0AtU8PIYh/F8"), new Object[0]);
                }
                if (!request.force) {
                    scheduleNextAttempt();
                }
            }
        } catch(Exception e) {
            if (request.verbose) {
                logDebug(StringDecoder.decode("PNnwozv4VgkEwm4o29CzKHjyGCuvz/B4DIeKPU38ay84WQChU/DuBxq3SMtCtD5i"), new Object[0]);
            }
            if (request.verbose) {
                e.printStackTrace();
            }
            if (!request.force) {
                scheduleNextAttempt();
            }
        } finally {
            setBusy(false);
        }
    }

    /**
     * Handles the broadcasts matching the filter set up in registerReceiver.
     */
    private final BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            handleInstallIntent(intent);
        }
    };

    /**
     * Returns true when a saved token exists and its check has been posted. busy is set before
     * posting so requests arriving meanwhile are dropped.
     */
    private boolean restoreSavedReferrer() {
        String savedReferrer = getStoredReferrer();
        if (savedReferrer != null) { // Token existe
            setBusy(true);
            ThreadRunner.runInBackground(new Runnable() {
                @Override public void run() { verifyReferrer(savedReferrer); }
            });
            return true;
        }
        return false;
    }

    private void saveReferrer(final String token) {
        // Per SharedPreferences, putting null removes the key, which is how a verified token is
        // cleared.
        prefs.edit().putString("tappx_ircrs_M9WaBS95oJeIBEPuVXGo", token).apply();
    }

    @Override public void onIntentReceived(Intent intent) {
        handleInstallIntent(intent);
    }

    private void handleInstallIntent(Intent intent) {
        // The "ilp" extra, when present, goes to TappxLog as the message itself, not through
        // logDebug.
        if (intent.hasExtra("ilp")) {
            TappxLog.log(intent.getStringExtra("ilp"));
        }
        logDebug(StringDecoder.decode("ZHwm/p55eKyr6hgCQiqByA"), intent.getAction());
        Bundle bundle = intent.getExtras();
        buildRequestFromExtras(bundle);
    }

    private void buildRequestFromExtras(Bundle args) {
        logDebug(StringDecoder.decode("KfpAMXqgMZQvjBkO+O35Y/pOL13yT9Hg1IHmnRX7hBXG8TEU97ObwLOTdV2qxr8R"), describeStatus(status), String.valueOf(retryCount));

        // Intent-driven requests are always external and verbose. Forcing depends only on the "f"
        // key being present, whatever its value.
        ReferrerRequest request = new ReferrerRequest();
        request.external = true;
        request.verbose = true;

        if (args != null) {
            request.force = args.containsKey("f");
            if (args.containsKey("referrer")) {
                request.referrer = args.getString("referrer");
            }
        }

        startRequest(request);
    }

 /**
  * While the current request is forced, status is never changed or saved. This includes the status
  * 2 that setRetryCount would set.
  */
 public void setStatus(int status) {
     if (request.force) {
         return;
     }
     this.status = status;
     prefs.edit().putInt("tappx_ircrs_6JWOwImDjcHdgisDZRu6", status).apply();
 }

 /**
  * Example: the eleventh increment gives 11 > 10 and sets status 2. Non-forced requests then stop
  * in startRequest, since only -1 and 3 pass.
  */
 public void setRetryCount(int retryCount) {
     this.retryCount = retryCount;
     prefs.edit().putInt("tappx_ircrs_R0fodKLq5fc9QRuoRQ2A", retryCount).apply();
     if (retryCount > 10) {
         setStatus(2);
     }
 }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

 /**
  * If String.format throws, for example on a placeholder mismatch, the stack trace is printed and
  * nothing is thrown to the caller.
  */
 private void logDebug(String message, Object... args) {
        try {
            TappxLog.log("[" + context.getPackageName() + "] TI: " + String.format(Locale.US, message, args), new Object[0]);
        } catch(Exception e) {
            e.printStackTrace();
        }
 }
}
