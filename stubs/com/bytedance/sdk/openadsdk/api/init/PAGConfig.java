// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not served): the init settings the app builds.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    private PAGConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder setChildDirected(int childDirected) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
