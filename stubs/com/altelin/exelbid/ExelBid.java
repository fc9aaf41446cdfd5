// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served): no mediation server is reached; the order request answers through onMediationFail, on the main thread.
package com.altelin.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.altelin.exelbid.common.OnMediationOrderResultListener;
import com.altelin.exelbid.lib.ads.mediation.MediationType;
import java.util.ArrayList;

public class ExelBid {
    public static final int NO_FILL = 204;

    private ExelBid() {
    }

    public static void getMediationData(Context context, String unitId, ArrayList<MediationType> types,
            OnMediationOrderResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onMediationFail(NO_FILL, "no fill"));
    }
}
