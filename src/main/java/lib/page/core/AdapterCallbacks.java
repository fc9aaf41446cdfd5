package lib.page.core;

import java.util.HashMap;

/**
 * Gson model of the ad server's reply (cached in prefs as KEY_AD_INFO): the enabled ad types as a
 * comma list, and for each type its request options.
 */
public class AdapterCallbacks {
    /**
     * These defaults stand when the JSON leaves a key out, as Gson runs the no-argument
     * constructor. An explicit JSON null still overwrites them.
     */
    private String enabledTypes = "";
    private HashMap<String, AdRequestOptions> configs = new HashMap<>();

    public String getEnabledTypes() {
        return enabledTypes;
    }

    public void setEnabledTypes(String enabledTypes) {
        this.enabledTypes = enabledTypes;
    }

    /**
     * Returns the held map itself, so changes to it show in this object.
     */
    public HashMap<String, AdRequestOptions> getConfigs() {
        return configs;
    }

    public void setConfigs(HashMap<String, AdRequestOptions> configs) {
        this.configs = configs;
    }

    /** One ad type's options: the banner kind (type) and the network's ids (values). */
    public static class AdRequestOptions {
        private String type;
        /**
         * There is no setter. Gson fills fields by reflection, so values still comes from the
         * JSON.
         */
        private HashMap<String, String> values = new HashMap<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public HashMap<String, String> getValues() {
            return values;
        }
    }
}
