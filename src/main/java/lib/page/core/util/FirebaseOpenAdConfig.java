package lib.page.core.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson model of an ad remote-config entry ("<last package segment>_open_ad"): the app-open units
 * to try, in order (multiUnit), and per screen the keyset of its full-screen ad
 * (interstitionNativeAd). A unit names its ad network (type), a level name and the network's ids
 * (keySet, e.g. "ad_unit_id").
 */
public class FirebaseOpenAdConfig {
    /**
     * Gson leaves a field null when the entry lacks it, so multiUnit and its list may be null.
     */
    public MultiUnit multiUnit;
    /**
     * This is read through getInterstitionNativeAd. Its keyset map is keyed by screen.
     */
    private InterstitionNativeAd interstitionNativeAd;
    /** The place whose weather the weather screen shows while no location is known. */
    public double weatherSampleLat;
    /**
     * When the entry gives no sample place, both coordinates stay 0.0.
     */
    public double weatherSampleLon;

    public InterstitionNativeAd getInterstitionNativeAd() {
        return interstitionNativeAd;
    }

    public static class MultiUnit {
        public List<KeysetModel> list;
    }

    public static class InterstitionNativeAd {
        private Map<String, KeysetModel> keyset;

        public Map<String, KeysetModel> getKeyset() {
            return keyset;
        }
    }

    /**
     * The class has a no-argument constructor, so Gson keeps these initial values for any field
     * the entry leaves out, such as a duration of 5000.
     */
    public static class KeysetModel {
        public String type = "";
        public String name = "";
        public HashMap<String, String> keySet = new HashMap<>();
        public int mediation;
        public String adSize = "";
        public long duration = 5000;
        /** Whether the ad dialogs try this unit; a unit the config switches off is skipped. */
        public boolean isShow = true;
    }
}
