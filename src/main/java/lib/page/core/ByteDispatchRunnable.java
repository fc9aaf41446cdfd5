/*
 * Runnable that defers one byte-valued call to whatever thread or queue runs it, picking the
 * static method by kind and casting the stored target to that method's type.
 */
package lib.page.core;

import com.inmobi.media.j0$c;

public final class ByteDispatchRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final byte value;

   public ByteDispatchRunnable(final Object target, final byte value, final int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      // Kind 0 selects the first call, and every other value falls through to the second, so the
      // target must match that branch's cast or run throws ClassCastException.
      switch(this.kind) {
      case 0:
         j0$c.a((com.inmobi.media.j0)this.target, this.value);
         return;
      default:
         com.inmobi.media.oa.a((com.inmobi.media.oa)this.target, this.value);
      }
   }
}
