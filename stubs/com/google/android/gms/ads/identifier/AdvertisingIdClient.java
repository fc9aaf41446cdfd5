// Stand-in for the advertising-ID client of Google Play services (com.google.android.gms:play-services-ads-identifier;
// the served jar's copy needs the Play services app, which this host lacks, and is kept off the class path by
// src/build/prebuild.sh). It answers as a device whose user has limited ad tracking: the all-zero id, limit on.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    /** The id a device hands out while the user limits ad tracking. */
    static final String LIMITED_ID = "00000000-0000-0000-0000-000000000000";

    /**
     * Never throws in this stub; the real call throws when made on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(LIMITED_ID, true);
    }

    /** Called by the served Analytics code; this stand-in checks no Play services version. */
    public static void setShouldSkipGmsCoreVersionCheck(boolean skip) {
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
