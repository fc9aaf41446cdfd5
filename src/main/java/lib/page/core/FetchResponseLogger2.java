/*
 * Receives the outcome of an HTTP request through HttpManager's NetworkResponse callbacks and
 * writes the error or the response object to the debug log under tag "a"; neither result is used
 * for anything else.
 */
package lib.page.core;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class FetchResponseLogger2
        implements HttpManager.NetworkResponse {
    @Override
    public final void onError(HttpError httpError) {
        Logger.debug("a", "TBLClassicFetchQueue | reportSuccessToKusto() | Fetch success, response: " + httpError);
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) {
        Logger.debug("a", "TBLClassicFetchQueue | reportSuccessToKusto() | Fetch success, response: " + httpResponse);
    }

}
