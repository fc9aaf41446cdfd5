// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served).
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {
    private URL storeURL;

    public URL getStoreURL() {
        return storeURL;
    }

    public void setStoreURL(URL storeURL) {
        this.storeURL = storeURL;
    }
}
