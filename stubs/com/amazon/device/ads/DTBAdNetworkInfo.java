// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): the mediation network info handed to registration.
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
    public DTBAdNetworkInfo(DTBAdNetwork network) {
    }
}
