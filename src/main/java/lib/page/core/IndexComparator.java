/*
 * Compares two objects with one of two orderings picked by comparisonType: 0 orders FieldIndex
 * values through FieldIndex.a, and any other value orders CampaignProto.ThickContent values
 * through InAppMessageStreamManager.q.
 */
package lib.page.core;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public final int comparisonType;

    public IndexComparator(int comparisonType) {
        this.comparisonType = comparisonType;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // The Comparator is raw, so objects of the wrong type for the chosen ordering fail at the
        // cast with ClassCastException.
        switch (comparisonType) {
            case 0:
                return FieldIndex.a((FieldIndex) obj1, (FieldIndex) obj2);
            default:
                return InAppMessageStreamManager.q((CampaignProto.ThickContent) obj1, (CampaignProto.ThickContent) obj2);
        }
    }
}
