/*
 * Callback contract an ad component uses to report its lifecycle events, passing ad data with the
 * ready and error events.
 */
package lib.page.core;

import com.mmc.man.data.AdData;

public interface AdListener3 {
   void onAdLoaded();

   void onAdError(String message, AdData adData);

   void onAdReady(AdData adData);

   void onAdCancel();

   void onAdClicked();

   void onAdClosed();

   void onAdImpression();

   void onAppFinish();
}
