// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served).
package com.pubmatic.sdk.common;

import java.util.List;

public class OpenWrapSDKConfig {
    private OpenWrapSDKConfig() {
    }

    public static class Builder {
        /**
         * Ids are dropped in this stub.
         */
        public Builder(String publisherId, List<Integer> profileIds) {
        }

        public OpenWrapSDKConfig build() {
            return new OpenWrapSDKConfig();
        }
    }
}
