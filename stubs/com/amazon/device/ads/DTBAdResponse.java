// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): a bid; never given here.
package com.amazon.device.ads;

public class DTBAdResponse {
}
