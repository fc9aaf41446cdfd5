/*
 * Handle a consumer uses to ask a source for a number of further items or to stop it.
 */
package lib.page.core;

public interface Subscription {
   void cancel();

   void request(long count);
}
