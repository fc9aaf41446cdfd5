// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served).
package com.google.android.gms.ads;

/**
 * Both setters ignore their flags and build() returns empty options, whereas the SDK's options
 * keep them.
 */
public class VideoOptions {
    private VideoOptions() {
    }

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public Builder setCustomControlsRequested(boolean requested) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
