/*
 * Runnable that sends one event through the owner's handler and counts down a latch once the
 * request reports back, so a caller can wait on the latch for the outcome. Success is logged at
 * debug level and failure at error level; neither case is retried.
 */
package lib.page.core;

import com.taboola.android.global_components.network.handlers.TBLKustoHandler;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import java.util.concurrent.CountDownLatch;

public final class KustoEventSender implements Runnable {
    public final KustoSender owner;
    public final KustoEvent event;
    public final CountDownLatch latch;

    public KustoEventSender(KustoSender owner, KustoEvent event, CountDownLatch latch) {
        this.owner = owner;
        this.event = event;
        this.latch = latch;
    }

    @Override
    public final void run() {
        TBLKustoHandler handler = this.owner.kustoHandler;
        // Both callbacks count down the latch, so a waiting thread is released after a failure as
        // well as after a success; if neither callback fires, the count never drops.
        HttpManager.NetworkResponse listener = new HttpManager.NetworkResponse() {
            @Override
            public final void onError(HttpError error) {
                int i = KustoSender.state;
                Logger6.error("lk4", "sendExceptionToKusto | Exception not reported, error: " + error);
                KustoEventSender.this.latch.countDown();
            }

            @Override
            public final void onResponse(HttpResponse response) {
                int i = KustoSender.state;
                Logger6.debug("lk4", "sendExceptionToKusto | Exception reported, response: " + response);
                KustoEventSender.this.latch.countDown();
            }
        };
        // run itself never touches the latch; only the two callbacks do.
        handler.sendEventToKusto(this.event, listener);
    }
}
