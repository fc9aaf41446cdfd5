// Stand-in for the AdMan SDK (com.mmc.man, not served): the listener a view reports a ready ad, "no ad" or an error to.
package com.mmc.man;

public interface AdListener {
    void onAdSuccessCode(Object v, String id, String type, String status, String jsonDataString);

    void onAdFailCode(Object v, String id, String type, String status, String jsonDataString);

    void onAdErrorCode(Object v, String id, String type, String status, String failMsg);
}
