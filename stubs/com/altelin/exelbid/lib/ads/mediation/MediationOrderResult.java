// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served): the mediation order the server returns, taken one network at a time.
package com.altelin.exelbid.lib.ads.mediation;

import android.util.Pair;
import java.util.ArrayDeque;

public class MediationOrderResult {
    private final ArrayDeque<Pair<MediationType, String>> order = new ArrayDeque<>();

    public int getSize() {
        return order.size();
    }

    public Pair<MediationType, String> poll() {
        return order.poll();
    }
}
