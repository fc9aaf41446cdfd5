/*
 * Adapts a one-argument function to a long-click listener. The function must return a Boolean; a
 * null or non-Boolean result throws.
 */
package lib.page.core;

import android.view.View;

public final class LongClickWrapper implements View.OnLongClickListener {
   public final OneArgFunction function;

   public LongClickWrapper(ClickCallback function) {
      this.function = function;
   }

   @Override
   public final boolean onLongClick(View view) {
      return ((Boolean) function.invoke(view)).booleanValue();
   }
}
