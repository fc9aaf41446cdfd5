/*
 * Adapts InAppMessageStreamManager to two functional interfaces. apply passes a String to the
 * manager's static o, and test passes a CampaignProto.ThickContent to its static a. Each method
 * casts its argument, so a wrong type throws ClassCastException.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

public final class InAppMessageStreamFilter implements Predicate2, ThrowingFunction {
    public final InAppMessageStreamManager manager;

    public InAppMessageStreamFilter(InAppMessageStreamManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        return InAppMessageStreamManager.o(this.manager, (String) obj);
    }

    @Override
    public final boolean test(Object obj) {
        return InAppMessageStreamManager.a(this.manager, (CampaignProto.ThickContent) obj);
    }
}
