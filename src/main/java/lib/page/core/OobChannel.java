/*
 * Provides a ManagedChannel whose newCall builds a ClientCallImpl from the method and the call
 * options. getState always reports IDLE, while authority and getLogId return null.
 */
package lib.page.core;

import com.google.common.base.MoreObjects;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class OobChannel extends ManagedChannel implements InternalInstrumented<Object> {
    static {
        Logger.getLogger(OobChannel.class.getName());
    }

    @Override
    public final <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(MethodDescriptor<RequestT, ResponseT> method, CallOptions callOptions) {
        Executor executor = callOptions.executor;
        // The call runs on the executor carried by the call options, so it is null when the
        // options set none; the last three constructor arguments are passed as null.
        return new ClientCallImpl<>(method, executor == null ? null : executor, callOptions, null, null, null);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        throw null;
    }

    @Override
    public final ConnectionState getState() {
        return ConnectionState.IDLE;
    }

    @Override
    public final ManagedChannel shutdown() {
        Status.UNAVAILABLE.withDescription("OobChannel.shutdown() called");
        throw null;
    }

    @Override
    public final ManagedChannel shutdownNow() {
        Status.UNAVAILABLE.withDescription("OobChannel.shutdownNow() called");
        throw null;
    }

    @Override
    public final String authority() {
        return null;
    }

    @Override
    public final InternalLogId getLogId() {
        return null;
    }

    @Override
    public final String toString() {
        MoreObjects.toStringHelper(this);
        throw null;
    }
}
