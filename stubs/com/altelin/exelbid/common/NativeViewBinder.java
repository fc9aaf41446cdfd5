// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served): which views of the app's layout show a native ad's assets.
package com.altelin.exelbid.common;

import android.view.View;

public class NativeViewBinder {
    private NativeViewBinder() {
    }

    public static class Builder {
        public Builder(View layout) {
        }

        public Builder callToActionButtonId(int id) {
            return this;
        }

        public Builder titleTextViewId(int id) {
            return this;
        }

        public Builder textTextViewId(int id) {
            return this;
        }

        public Builder adInfoImageId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public NativeViewBinder build() {
            return new NativeViewBinder();
        }
    }
}
