/*
 * Fetches the install referrer from the Play install referrer service and reports it, or an error
 * code, through the given callback. A boolean in the shared preferences marks an attempt in
 * progress. It is committed before connecting and removed when the connection reports back, when
 * it disconnects, or when the method exits. If the flag is found set at the start, no connection
 * is tried and an organic referrer is reported instead.
 */
package com.tappx.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class ReferrerFetcher implements ReferrerProvider {
    private final SharedPreferences prefs;
    private final Context context;
    private InstallReferrerClient client;

    public ReferrerFetcher(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public void fetchReferrer(final ReferrerProvider.Callback callback) {
        // The flag is still set when an earlier attempt did not finish; report an organic install
        if (isCompleted()) {
            // Both timestamps of the fallback are the current time in milliseconds.
            callback.onSuccess(
                    new ReferrerInfo(
                            "utm_source=google-play&utm_medium=organic",
                            System.currentTimeMillis(),
                            System.currentTimeMillis()
                    )
            );
            return;
        }
        try {
            // commit writes synchronously, so the flag is persisted before the connection starts.
            markCompleted();
            client = InstallReferrerClient.newBuilder(context).build();
            client.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // The flag is cleared before the result is mapped, whichever code arrives.
                    removeCompletedFlag();
                    // Response codes not listed here are reported as UNAVAILABLE.
                    switch (responseCode) {
                        case InstallReferrerResponse.OK:
                            try {
                                // Any throwable while reading or converting the details is
                                // reported as UNAVAILABLE.
                                callback.onSuccess(toReferrerInfo(client.getInstallReferrer()));
                            } catch (Throwable t) {
                                callback.onError(ReferrerProvider.Callback.ResultCode.UNAVAILABLE);
                            }
                            break;
                        case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            callback.onError(ReferrerProvider.Callback.ResultCode.NOT_SUPPORTED);
                            break;
                        case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            callback.onError(ReferrerProvider.Callback.ResultCode.UNAVAILABLE);
                            break;
                        default:
                            callback.onError(ReferrerProvider.Callback.ResultCode.UNAVAILABLE);
                            break;
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    removeCompletedFlag();
                    callback.onError(ReferrerProvider.Callback.ResultCode.UNAVAILABLE);
                }
            });
        } catch (NoClassDefFoundError e) {
            // NoClassDefFoundError arises when the install referrer library is absent at run time,
            // so it maps to NOT_SUPPORTED rather than UNAVAILABLE.
            e.printStackTrace();
            callback.onError(ReferrerProvider.Callback.ResultCode.NOT_SUPPORTED);
        } catch (Throwable t) {
            callback.onError(ReferrerProvider.Callback.ResultCode.UNAVAILABLE);
        } finally {
            // Runs on every exit path, including right after startConnection returns, so the flag
            // is removed even before the listener has fired.
            removeCompletedFlag();
        }
    }

    private boolean isCompleted() {
        return prefs.getBoolean("tpx_AOF_LhXufmHbgM7U0X6NTMa6", false);
    }

    private void markCompleted() {
        prefs.edit().putBoolean("tpx_AOF_LhXufmHbgM7U0X6NTMa6", true).commit();
    }

    private void removeCompletedFlag() {
        prefs.edit().remove("tpx_AOF_LhXufmHbgM7U0X6NTMa6").commit();
    }

    /**
     * Timestamps are passed on in seconds, as the Play library reports them, and the referrer
     * string is passed unchanged.
     */
    private ReferrerInfo toReferrerInfo(ReferrerDetails details) {
        String referrer = details.getInstallReferrer();
        long clickTimestamp = details.getReferrerClickTimestampSeconds();
        long installBeginTimestamp = details.getInstallBeginTimestampSeconds();
        return new ReferrerInfo(referrer, clickTimestamp, installBeginTimestamp);
    }
}
