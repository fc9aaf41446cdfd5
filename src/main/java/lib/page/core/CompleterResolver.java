/*
 * Turns a shared AtomicReference into a CallbackToFutureAdapter resolver. When the adapter
 * supplies its completer, the reference and the completer go to EncoderImpl.p for type 0, or to
 * EncoderImpl.g for any other type. That call's result becomes the resolver's debug tag.
 */
package lib.page.core;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int type;
    public final AtomicReference reference;

    public CompleterResolver(AtomicReference atomicReference, int i) {
        this.type = i;
        this.reference = atomicReference;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.type) {
            case 0:
                return EncoderImpl.p(this.reference, completer);
            default:
                return EncoderImpl.g(this.reference, completer);
        }
    }
}
