/*
 * Wraps one of two LocalStore operations as a Runnable so it can be queued and run later. Kind 0
 * passes the payload as bundle metadata; any other kind passes it as a ByteString.
 */
package lib.page.core;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.protobuf.ByteString;

public final class LocalStoreTask implements Runnable {

    public final int kind;

    public final LocalStore store;
    public final Object payload;

    public LocalStoreTask(LocalStore localStore, Object obj, int i) {
        this.kind = i;
        this.store = localStore;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The payload must match the chosen branch's type, or the cast throws when the task runs
        // rather than when it is built.
        switch (this.kind) {
            case 0:
                LocalStore.b(this.store, (BundleMetadata) this.payload);
                break;
            default:
                LocalStore.g(this.store, (ByteString) this.payload);
                break;
        }
    }
}
