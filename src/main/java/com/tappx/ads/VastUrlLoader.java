/*
 * Checks the host of an instream request and makes a VAST URL on a background thread. Success or
 * failure reaches the callback on the main thread. obtain returns the shared loader through
 * AdServiceLocator, and createInitializer hands this loader to a request initializer. A host that
 * fails both patterns is rejected at once with DEVELOPER_ERROR, and no background work starts.
 */
package com.tappx.ads;

import android.content.Context;

import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequestInitializer;

import java.util.Locale;

import lib.page.core.HostValidator;
import lib.page.core.TappxVastRequestInitializer;

public class VastUrlLoader {

    private final VastConfigSource config;
    private final HostValidator urlValidator;
    private final MainThreadExecutor executor;
    private final VastGeneratorFactory vastGenerator;

    public VastUrlLoader(
            VastConfigSource config,
            HostValidator urlValidator,
            MainThreadExecutor executor,
            VastGeneratorFactory vastGenerator) {

        this.config = config;
        this.urlValidator = urlValidator;
        this.executor = executor;
        this.vastGenerator = vastGenerator;
    }

    public static VastUrlLoader obtain(Context context) {
        return AdServiceLocator.getInstance(context).getVastLoader();
    }

    public void loadVastUrl(final TappxVastGeneratorRequest request, final InstreamAdUrlCallback callback) {
        // Lowercased with Locale.US so matching does not depend on the device locale.
        String hostUrl = request.getHostUrl().toLowerCase(Locale.US);
        // The host must match the domain pattern or the IP pattern; matches() requires the whole
        // string to fit.
        if (!urlValidator.domainPattern.matcher(hostUrl).matches()
                && !urlValidator.ipPattern.matcher(hostUrl).matches()) {
            // Here the callback runs synchronously on the caller's thread, unlike the paths in
            // fetchVastUrl.
            callback.onInstreamAdLoadFailed(TappxAdError.DEVELOPER_ERROR);
            TappxLog.error("Invalid host");
            return;
        }
        fetchVastUrl(request, callback);
    }

    public TappxVastGeneratorRequestInitializer createInitializer(String w, String tag) {
        return new TappxVastRequestInitializer(this, w, tag);
    }

    private void fetchVastUrl(final TappxVastGeneratorRequest request, final InstreamAdUrlCallback callback) {
        executor.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    VastUrlLoader vastUrlLoader = VastUrlLoader.this;
                    // Runs off the main thread; any exception, runtime ones included, is caught
                    // below and becomes UNSPECIFIED.
                    final String vastUrl = vastUrlLoader.vastGenerator.generateUrl(request);
                    // The result is stored in a final local so the main-thread Runnable can
                    // capture it.
                    executor.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onInstreamAdUrlLoaded(vastUrl);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    executor.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onInstreamAdLoadFailed(TappxAdError.UNSPECIFIED);
                        }
                    });
                }
            }
        });
    }
}
