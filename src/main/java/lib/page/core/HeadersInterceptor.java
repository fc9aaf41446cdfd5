/*
 * Wraps each call made through a channel so that a fixed set of extra metadata is merged into that
 * call's headers when it starts.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

public final class HeadersInterceptor implements ClientInterceptor {
    public final Metadata extraHeaders;

    public HeadersInterceptor(Metadata metadata) {
        // A null metadata argument fails here with the message "extraHeaders", at construction
        // rather than at call start.
        this.extraHeaders = Preconditions.checkNotNull(metadata, "extraHeaders");
    }

    @Override // lib.page.core.ClientInterceptor
    public final HeadersClientCall interceptCall(MethodDescriptor methodDescriptor, CallOptions callOptions, Channel channel) {
        return new HeadersClientCall<>(channel.newCall(methodDescriptor, callOptions));
    }

    // Adds the extra headers to every call before it starts.
    public final class HeadersClientCall<ReqT, RespT> extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {
        public HeadersClientCall(ClientCall<ReqT, RespT> clientCall) {
            super(clientCall);
        }

        @Override
        public final void start(ClientCall.Listener<RespT> listener, Metadata metadata) {
            // The merge happens before start is delegated, so the wrapped call receives the
            // combined headers.
            metadata.merge(HeadersInterceptor.this.extraHeaders);
            super.start(listener, metadata);
        }
    }
}
