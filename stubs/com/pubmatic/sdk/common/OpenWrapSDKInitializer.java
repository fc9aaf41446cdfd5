// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served).
package com.pubmatic.sdk.common;

public class OpenWrapSDKInitializer {
    private OpenWrapSDKInitializer() {
    }

    public interface Listener {
        void onSuccess();

        void onFailure(POBError error);
    }
}
