// Stand-in for the AdPie SDK (com.gomfactory.adpie, not served): which views of the app's layout show a native ad's assets.
package com.gomfactory.adpie.sdk.nativeads;

public class NativeAdViewBinder {
    private NativeAdViewBinder() {
    }

    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder setIconImageId(int id) {
            return this;
        }

        public Builder setTitleId(int id) {
            return this;
        }

        public Builder setDescriptionId(int id) {
            return this;
        }

        public Builder setMainId(int id) {
            return this;
        }

        public Builder setCallToActionId(int id) {
            return this;
        }

        public Builder setOptOutId(int id) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder();
        }
    }
}
