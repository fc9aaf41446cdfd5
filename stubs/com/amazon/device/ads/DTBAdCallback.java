// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): the callback a bid request answers.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
