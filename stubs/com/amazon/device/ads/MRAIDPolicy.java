// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): the MRAID policy the app sets.
package com.amazon.device.ads;

public enum MRAIDPolicy {
    CUSTOM
}
