/*
 * Runnable that passes its stored context to one of two static calls. Mode 0 runs
 * ProfileInstallerInitializer.c, and any other mode runs com.inmobi.media.t9.e.
 */
package lib.page.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class DeferredInitRunnable implements Runnable {
   public final int mode;
   public final Context context;

   public DeferredInitRunnable(Context context, int mode) {
      this.mode = mode;
      this.context = context;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Context context = this.context;
      switch(mode) {
      case 0:
         ProfileInstallerInitializer.c(context);
         break;
      default:
         com.inmobi.media.t9.e(context);
      }

   }
}
