// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): the size and slot of a bid request.
package com.amazon.device.ads;

public class DTBAdSize {
    public DTBAdSize(int width, int height, String slotUUID) {
    }
}
