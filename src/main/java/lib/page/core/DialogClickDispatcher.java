/*
 * Dialog button listener that passes the dialog and the clicked button index to one of two static
 * handlers, chosen by kind.
 */
package lib.page.core;

import android.content.DialogInterface;
import android.net.Uri;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;

   public DialogClickDispatcher(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(final DialogInterface dialogInterface, final int n) {
      // Kind 0 treats the target as a Uri and any other kind treats it as a Runnable, so the kind
      // given to the constructor must agree with the target's type.
      switch(this.kind) {
      case 0:
         com.applovin.impl.l4.d((Uri)this.target, dialogInterface, n);
         return;
      default:
         com.applovin.impl.nb.d((Runnable)this.target, dialogInterface, n);
      }
   }
}
