package lib.page.core

import com.amazon.device.ads.DTBAdMRAIDController

/**
 * Provides APS MRAID controller.
 */
interface ApsMraidProvider {
    /**
     * Null when no APS MRAID controller is available.
     */
    val apsMraidHandler: DTBAdMRAIDController?
}
