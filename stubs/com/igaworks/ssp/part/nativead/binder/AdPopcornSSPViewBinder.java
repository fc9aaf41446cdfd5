// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp:IgawAdPopcornSSP, not served): which views of the app's layout show a native ad's assets.
package com.igaworks.ssp.part.nativead.binder;

public class AdPopcornSSPViewBinder {
    private AdPopcornSSPViewBinder() {
    }

    public static class Builder {
        public Builder(int nativeAdViewId) {
        }

        public Builder iconImageViewId(int id) {
            return this;
        }

        public Builder descViewId(int id) {
            return this;
        }

        public Builder mainImageViewId(int id) {
            return this;
        }

        public Builder titleViewId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public AdPopcornSSPViewBinder build() {
            return new AdPopcornSSPViewBinder();
        }
    }
}
