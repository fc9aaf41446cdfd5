package lib.page.core;

import android.graphics.Bitmap;
import android.view.View;

import com.mocoplex.adlib.platform.interstitial.ads.AdlibAdInterstitialExchange;

public final class AdInterstitialListener implements ImageLoadListener {
	public final AdlibAdInterstitialExchange exchange;

	public AdInterstitialListener(AdlibAdInterstitialExchange exchange) {
		this.exchange = exchange;
	}

	/**
	 * Open and error callbacks only dereference the exchange, which fails at once if it is null.
	 */
	@Override
	public final void onAdOpened() {
		exchange.getClass();
	}

	@Override
	public final void onAdError(String reason) {
		exchange.getClass();
	}

	// Called when the image fails to load
	@Override
	public final void onImageLoadFailed(String imageUri, FailReason failReason) {
		exchange.getClass();

		// Logging the error for failed image load with failure reason
		Logger2 vbLogger = Logger2.getInstance();
		// The failure is logged by the error name of its type rather than by the raw reason
		// object.
		String errorMessage = "onLoadingFailed - imagUri : " + imageUri + ", failReason : " + PageUtils.errorName(failReason.type);
		vbLogger.getClass();
		Logger2.log(AdInterstitialListener.class, errorMessage);
	}

	// Called when the image is successfully loaded
	@Override
	public final void onImageLoaded(String imageUri, Bitmap loadedImage) {
		exchange.getClass();

		// Hide the exchange's view once the image is loaded
		View consentView = exchange.h;
		// The exchange may have no view, and then nothing is hidden.
		if (consentView != null) {
			consentView.setVisibility(View.GONE);
		}
	}
}
