// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served).
package com.altelin.exelbid.lib.ads.mediation;

public enum MediationType {
    EXELBID, ADFIT, DT
}
