/*
 * Receives the outcome of a network fetch and writes it to TaboolaLogger under tag "a". The
 * response and error paths both log the object's string form inside a fixed message.
 */
package lib.page.core;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class FetchResponseLogger implements HttpManager.NetworkResponse {

    @Override
    public void onResponse(HttpResponse response) {
        int ignored = com.taboola.android.a_2.g;
        TaboolaLogger.log("a", "TBLClassicFetchQueue | reportSuccessToKusto() | Fetch success, response: " + response);
    }
    @Override
    public void onError(HttpError error) {
        int ignored = com.taboola.android.a_2.g;
        TaboolaLogger.log("a", "TBLClassicFetchQueue | reportSuccessToKusto() | Fetch success, response: " + error);
    }
}
