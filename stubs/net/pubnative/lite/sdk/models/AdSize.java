// Stand-in for the Verve HyBid SDK (net.pubnative:hybid.sdk, not served).
package net.pubnative.lite.sdk.models;

public enum AdSize {
    SIZE_320x50
}
