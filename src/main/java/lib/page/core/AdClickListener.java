/*
 * Routes a view click to one of two static handlers chosen by an integer fixed at construction,
 * passing the stored content-info view and the clicked view.
 */
package lib.page.core;

import android.view.View;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class AdClickListener implements View.OnClickListener {
    public final int actionType;
    public final PNAPIContentInfoView contentInfoView;

    public AdClickListener(PNAPIContentInfoView pNAPIContentInfoView, int i) {
        this.actionType = i;
        this.contentInfoView = pNAPIContentInfoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the first handler; every other value, negatives included, falls to the
        // default branch.
        switch (this.actionType) {
            case 0:
                Ad.a(this.contentInfoView, view);
                return;
            default:
                PNAPIContentInfoView.a(this.contentInfoView, view);
                return;
        }
    }
}
