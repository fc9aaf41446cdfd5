/*
 * Handles the HTTP response for the owner's URL-list request. A successful, non-empty body is
 * saved through PrefsHelper together with the current time, and owner.j() is then run on the main
 * thread. A transport failure only logs. An unsuccessful response or an exception while reading
 * calls owner.l(true) and reports "No fill" to owner.f, unless f is null or r is set.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.httpmodule.Call;
import com.httpmodule.Callback;
import com.httpmodule.MobonResponse;

import java.io.IOException;

public final class BaconUrlListCallback implements Callback {
    public final com.mobon.sdk.a_2 owner;

    public BaconUrlListCallback(com.mobon.sdk.a_2 owner) {
        this.owner = owner;
    }

    @Override // com.httpmodule.Callback
    public final void onFailure(Call call, IOException iOException) {
        SdkUtils2.logDebugPair("API_MOBON_BACON_URL_LIST ERROR", "error => " + iOException.toString());
    }

    @Override // com.httpmodule.Callback
    public final void onResponse(Call call, MobonResponse mobonResponse) {
        com.mobon.sdk.a_2 owner = this.owner;
        if (mobonResponse != null && mobonResponse.isSuccessful() && mobonResponse.body() != null) {
            try {
                SdkUtils2.logDebug("call API_MOBON_BACON_URL_LIST");
                String string = mobonResponse.body().string();
                // An empty body returns without saving, notifying or reporting a failure.
                if (!TextUtils.isEmpty(string)) {
                    PrefsHelper.putString(owner.b, "Key.BACON_URL_LIST_DATA", string);
                    PrefsHelper.putLong(owner.b, "Key.BACON_LIST_DOWNLOAD_SAVE_TIME", System.currentTimeMillis());
                    // j() is posted to the main looper instead of being called on this callback's
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            BaconUrlListCallback.this.owner.j();
                        }
                    });
                }
                return;
            } catch (Exception e) {
                SdkUtils2.logDebugPair("API_MOBON_BACON_URL_LIST ERROR", "error => " + e.toString());
                if (owner.f == null || owner.r) {
                    return;
                }
            }
        } else {
            SdkUtils2.logDebugPair("API_MOBON_BACON_URL_LIST ERROR", "error => " + (mobonResponse != null ? mobonResponse.message() : null));
            if (owner.f == null || owner.r) {
                return;
            }
        }
        // Reached only from the two failure branches, after the checks above have returned when f
        // is null, so f is non-null here.
        owner.l(true);
        owner.f.onLoadedAdInfo(false, "No fill");
    }
}
