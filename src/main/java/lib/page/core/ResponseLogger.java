/*
 * Network callback that only logs the outcome at debug level, either the error or the response,
 * under the same tag and message prefix.
 */
package lib.page.core;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class ResponseLogger implements HttpManager.NetworkResponse {
   @Override
   public final void onError(HttpError error) {
      Logger6.debug("to", "reportTooLargeBitmapToKusto() | response: " + error);
   }

   @Override
   public final void onResponse(HttpResponse response) {
      Logger6.debug("to", "reportTooLargeBitmapToKusto() | response: " + response);
   }
}
