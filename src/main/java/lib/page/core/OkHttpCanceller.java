/*
 * Cancellable that cancels the wrapped OkHttp call.
 */
package lib.page.core;

import okhttp3.Call;

public final class OkHttpCanceller implements Cancellable {
   public final Call call;

   /**
    * The HttpCall is stored in a Call field, so it must be an okhttp Call.
    */
   public OkHttpCanceller(final HttpCall call) {
      this.call = call;
   }

   @Override
   public final void cancel() {
      Call call = this.call;
      Intrinsics.checkNotNullParameter(call, "$call");
      // OkHttp lets cancel be called more than once, and on a call that has already finished.
      call.cancel();
   }
}
