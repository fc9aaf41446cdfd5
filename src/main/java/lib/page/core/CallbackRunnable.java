/*
 * Runnable that, when run, calls the static method k on the target for action 0, and s for any
 * other action.
 */
package lib.page.core;

public final class CallbackRunnable implements Runnable {
   public final int action;
   public final com.applovin.impl.vg target;

   public CallbackRunnable(com.applovin.impl.vg target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      int action = this.action;
      com.applovin.impl.vg target = this.target;
      switch(action) {
      case 0:
         com.applovin.impl.vg.k(target);
         break;
      // Every non-zero action, negative values included, ends up here.
      default:
         com.applovin.impl.vg.s(target);
      }
   }
}
