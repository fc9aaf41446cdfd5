// Stand-in for DT Exchange / Fyber Marketplace (com.fyber:marketplace-sdk, not served): shows a loaded banner spot in a view; no spot ever loads here.
package com.fyber.inneractive.sdk.external;

import android.view.ViewGroup;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    private InneractiveAdViewEventsListener eventsListener;

    public void setEventsListener(InneractiveAdViewEventsListener listener) {
        this.eventsListener = listener;
    }

    public void bindView(ViewGroup container) {
    }

    public void unbindView(ViewGroup container) {
    }
}
