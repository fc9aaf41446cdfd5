/*
 * Runnable that builds a report for one error and sends it through the handler's report sender.
 * The report holds the app package name, the localized message, a UTC timestamp, the advertising
 * ID and the stack trace. The network callback logs the outcome and counts the shared latch down
 * on both success and failure, so a thread waiting on the latch is released either way. On success
 * it also saves the error message and stack trace to the preference store.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.handlers.TBLKibanaHandler;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

public final class ExceptionReporter implements Runnable {
   public final GlobalExceptionHandler handler;
   public final Throwable error;
   /**
    * Counted down from the network callbacks, not at the end of run, so a waiter is held until the
    * send has succeeded or failed.
    */
   public final CountDownLatch latch;

   public ExceptionReporter(final GlobalExceptionHandler handler, final Throwable error, final CountDownLatch latch) {
      this.handler = handler;
      this.error = error;
      this.latch = latch;
   }

   @Override
   public final void run() {
      GlobalExceptionHandler handler = this.handler;
      TBLKibanaHandler kibanaHandler = handler.kibanaHandler;
      String packageName = handler.context.getPackageName();
      Throwable error = this.error;
      String localizedMessage = error.getLocalizedMessage();
      // Minute-precision UTC time with a literal Z suffix. A new SimpleDateFormat is created on
      // each run because instances of that class are not thread-safe.
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      String timestamp = format.format(new Date());
      TBLAdvertisingIdInfo advertisingIdInfo = Taboola.getTaboolaImpl().getAdvertisingIdInfo();
      String advertisingId;
      // Without advertising ID info, an empty string is sent in its place.
      if (advertisingIdInfo != null) {
         advertisingId = advertisingIdInfo.b();
      } else {
         advertisingId = "";
      }
      // Arrays.toString joins the frames into one bracketed, comma-separated line rather than the
      // multi-line printStackTrace form.
      String stackTrace = Arrays.toString(error.getStackTrace());

      kibanaHandler.sendGUEHExceptionToKibana(new KibanaExceptionReport(packageName, localizedMessage, timestamp, advertisingId, stackTrace), new HttpManager.NetworkResponse() {
         @Override
         public void onError(HttpError httpError) {
            int counter = GlobalExceptionHandler.counter;
            Logger5.error("lk4", "sendExceptionToKibana | Exception not reported, error: " + httpError);
            // Counting down on failure as well keeps a waiter from blocking forever when the
            // report cannot be sent.
            ExceptionReporter.this.latch.countDown();
         }

         @Override
         public void onResponse(HttpResponse response) {
            int counter = GlobalExceptionHandler.counter;
            Logger5.debug("lk4", "sendExceptionToKibana | Exception reported, response: " + response);
            Context context = ExceptionReporter.this.handler.context;
            // The stored message comes from getMessage, while the report used getLocalizedMessage;
            // the two differ only if the throwable overrides the localized form.
            String message = ExceptionReporter.this.error.getMessage();
            String trace = Arrays.toString(ExceptionReporter.this.error.getStackTrace());
            SharedPreferences preferences = PreferenceStore.getPreferences(context);
            // Each key is written with its own synchronous commit on the callback's thread, and
            // both finish before the latch is released.
            preferences.edit().putString(PreferenceStore.KEY_EXCEPTION_MESSAGE, message).commit();
            preferences.edit().putString(PreferenceStore.KEY_EXCEPTION_STACK_TRACE, trace).commit();
            ExceptionReporter.this.latch.countDown();
         }
      });
   }
}
