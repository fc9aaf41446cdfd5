/*
 * Closes a subscription by undoing one of two registrations chosen by kind. Kind 0 removes a
 * view's subscription set from its owner's map and unsubscribes each entry. Any other kind removes
 * one observer from its owner's observers.
 */
package lib.page.core;

import android.view.View;

import java.util.Iterator;
import java.util.Set;

public final class SubscriptionCloser implements Subscription {
    public final int kind;
    public final Object owner;
    public final Object target;

    public SubscriptionCloser(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // lib.page.core.Subscription
    public final void close() {
        Object owner = this.owner;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SubscriptionOwner subscriptionOwner = (SubscriptionOwner) owner;
                View view = (View) target;
                Intrinsics.checkNotNullParameter(subscriptionOwner, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this_addSubscriptionIfNeeded");
                // remove returns null when the view has no entry, and the empty set then makes the
                // loop do nothing. So a second close for kind 0 has no effect.
                Set<ViewSubscription> removed = subscriptionOwner.viewSubscriptions.remove(view);
                Iterator iterator = (removed == null ? EmptySet.INSTANCE : (Iterable) removed).iterator();
                while (iterator.hasNext()) {
                    subscriptionOwner.unsubscribe((ViewSubscription) iterator.next());
                }
                return;
            default:
                ObserverOwner observerOwner = (ObserverOwner) owner;
                ChangeObserver observer = (ChangeObserver) target;
                Intrinsics.checkNotNullParameter(observerOwner, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                observerOwner.observers.remove(observer);
                return;
        }
    }
}
