/*
 * Runnable that holds up to four untyped arguments and, when run, passes them to one of five
 * static SDK methods picked by kind, casting each argument to the type that method takes. Because
 * the call is packaged this way, it can be built on one thread and handed to any executor or
 * handler to run later.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

// Runs one of several SDK callbacks, chosen by kind, with the stored arguments.
public final class DispatchRunnable2 implements Runnable {
   /**
    * Selects the branch in run: 0 to 3 each pick a fixed call, and every other value, negatives
    * included, takes the default branch.
    */
   public final int kind;
   /**
    * Fields first to fourth must follow the parameter order of the call that kind selects, because
    * run casts them strictly by position.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DispatchRunnable2(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      // The casts happen only here, so pairing a kind with the wrong arguments compiles fine and
      // then throws ClassCastException when the runnable executes.
      switch(this.kind) {
      case 0:
         com.applovin.impl.ee.a_2.d((com.applovin.impl.ee.a_2)this.first, (com.applovin.impl.ee)this.second, (com.applovin.impl.pc)this.third, (com.applovin.impl.wd)this.fourth);
         return;
      case 1:
         // Kinds 1 and 2 take the same receiver type in first but differ after it: response
         // parameters and an ad format for 1, a view group and a lifecycle for 2.
         com.applovin.impl.mediation.g.d((com.applovin.impl.mediation.g)this.first, (MaxAdapterResponseParameters)this.second, (MaxAdFormat)this.third, (Activity)this.fourth);
         return;
      case 2:
         com.applovin.impl.mediation.g.m((com.applovin.impl.mediation.g)this.first, (ViewGroup)this.second, (Lifecycle)this.third, (Activity)this.fourth);
         return;
      case 3:
         com.yandex.mobile.ads.impl.vz0.b((Context)this.first, (com.yandex.mobile.ads.impl.xr0)this.second, (com.yandex.mobile.ads.impl.vz0.a_2)this.third, (com.yandex.mobile.ads.impl.vz0)this.fourth);
         return;
      default:
         com.yandex.mobile.ads.impl.x11.a_2.a_3.b((com.yandex.mobile.ads.impl.x11)this.first, (com.yandex.mobile.ads.impl.x11.a_2.a_3)this.second, (com.yandex.mobile.ads.impl.wg0)this.third, (com.yandex.mobile.ads.impl.x11.a_2)this.fourth);
      }
   }
}
