// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): the mediation network the app names.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX
}
