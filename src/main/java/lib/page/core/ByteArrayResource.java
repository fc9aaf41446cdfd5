/*
 * Wraps a non-null byte array as a resource whose size is its length in bytes. The array reference
 * is kept as passed, and recycle does nothing, so the bytes stay reachable after release.
 */
package lib.page.core;

import androidx.annotation.NonNull;

public final class ByteArrayResource implements Resource2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bArr) {
        Preconditions2.checkNotNull(bArr);
        this.bytes = bArr;
    }

    @Override // lib.page.core.Resource2
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override // lib.page.core.Resource2
    @NonNull
    public byte[] get() {
        return this.bytes;
    }

    @Override // lib.page.core.Resource2
    public int getSize() {
        return this.bytes.length;
    }

    @Override // lib.page.core.Resource2
    public void recycle() {
    }
}
