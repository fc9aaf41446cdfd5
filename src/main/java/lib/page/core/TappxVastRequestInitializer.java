/*
 * Factory that builds a new TappxVastRequest on each init call. It combines the request config,
 * zone id and ad unit id fixed at construction with the given video position and two integers,
 * which are forwarded unchanged and in the same order.
 */
package lib.page.core;

import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequestInitializer;
import com.tappx.sdk.android.vastgenerator.TappxVideoPosition;

public final class TappxVastRequestInitializer implements TappxVastGeneratorRequestInitializer {
    public final String adUnitId;
    public final com.tappx.a.o9 requestConfig;
    public final String zoneId;

    public TappxVastRequestInitializer(com.tappx.a.o9 requestConfig, String zoneId, String adUnitId) {
        this.requestConfig = requestConfig;
        this.zoneId = zoneId;
        this.adUnitId = adUnitId;
    }

    @Override
    public final TappxVastGeneratorRequest init(TappxVideoPosition tappxVideoPosition, int i, int i2) {
        return new TappxVastRequest(this.requestConfig, this.zoneId, this.adUnitId, tappxVideoPosition, i, i2);
    }
}
