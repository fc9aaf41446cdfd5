/*
 * Click listener that passes the clicked view, with the stored target and argument cast to the
 * handler's types, to one of two static handlers chosen by kind.
 */
package lib.page.core;

import android.view.View;

import com.mobwith.adapters.JsonAdapter;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ClickDispatcher(final int kind, final Object target, final Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(final View view) {
      // Kind 0 expects a JsonAdapter target and a String argument, and every other kind expects a
      // content info view and an icon action; a mismatch throws ClassCastException at click time.
      switch(this.kind) {
      case 0:
         JsonAdapter.d((JsonAdapter)this.target, (String)this.argument, view);
         return;
      default:
         Ad.e((PNAPIContentInfoView)this.target, (ContentInfoIconAction)this.argument, view);
      }
   }
}
