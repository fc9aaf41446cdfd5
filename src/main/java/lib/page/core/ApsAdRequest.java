/*
 * Request that copies an existing DTBAdRequest, takes the slot UUID and ad type from its first
 * size, maps height, width and type to an ApsAdFormat, and then rebuilds its sizes from that
 * format through applySizes.
 */
package lib.page.core;

import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;

public final class ApsAdRequest extends DTBAdRequest {
    public ApsAdFormat adFormat;
    public String slotUUID;

    public ApsAdRequest(DTBAdRequest adRequest) {
        super(adRequest);
        // With no source request or no sizes, the constructor stops after the superclass copy and
        // leaves adFormat and slotUUID null.
        if (adRequest == null || adRequest.getAdSizes() == null ||
                adRequest.getAdSizes().size() <= 0) {
            return;
        }
        // Only the first size is read; any further sizes in the source request play no part in
        // choosing the format.
        DTBAdSize adSize = adRequest.getAdSizes().get(0);
        if (adSize != null) {
            String uuid = adSize.getSlotUUID();
            AdType adType = adSize.getDTBAdType();
            ApsAdFormat adFormat = ApsSizeMapper.getAdFormat(adSize.getHeight(), adSize.getWidth(), adType);
            slotUUID = uuid;
            // Touches ApsSettings so that its static state is initialized
            int mode = ApsSettings.mode;
            try {
                if (adFormat == null || ((Object) adFormat instanceof String) && ((String) (Object) adFormat).trim().length() == 0) {
                    throw new IllegalArgumentException("Invalid parameters passed");
                }
            } catch (IllegalArgumentException e) {
                // The exception is caught and logged here, so construction goes on even when the
                // format could not be mapped.
                Logger4.log(1, 1, "Invalid argument for calling the method", e);
            }
            // With a null adFormat, applySizes throws on ordinal(); the catch below logs that
            // failure and the constructor still returns normally.
            try {
                this.adFormat = adFormat;
                applySizes();
            } catch (RuntimeException e) {
                Logger4.log(1, 1, "API failure:ApsAdRequest - setApsAdFormat", e);
            }
        }
    }

    /**
     * Replaces the sizes with a single entry chosen by adFormat's ordinal: 0 to 3 get the mapped
     * width and height, 4 and 5 an interstitial size, and 6 a 320x480 video size, all with
     * slotUUID. Other ordinals leave the sizes unchanged. adFormat must not be null.
     */
    public final void applySizes() {
        int width = ApsSizeMapper.getWidth(adFormat);
        int height = ApsSizeMapper.getHeight(adFormat);
        switch (adFormat.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                setSizes(new DTBAdSize(width, height, slotUUID));
                break;
            case 4:
            case 5:
                setSizes(new DTBAdSize.DTBInterstitialAdSize(slotUUID));
                break;
            case 6:
                setSizes(new DTBAdSize.DTBVideo(320, 480, slotUUID));
                break;
            default:
                break;
        }
    }
}
