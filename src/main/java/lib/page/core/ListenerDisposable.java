/*
 * Disposal hook that, once disposed, removes its listener from the owning broadcaster's listener
 * collection.
 */
package lib.page.core;

public final class ListenerDisposable extends Task2 {
   public final ValueBroadcaster owner;
   public final Listener listener;

   public ListenerDisposable(ValueBroadcaster owner, Listener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void onDispose() {
      this.owner.listeners.remove(this.listener);
   }
}
