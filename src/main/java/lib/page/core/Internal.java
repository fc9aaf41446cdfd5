/*
 * Holds a shared zero-length byte array and two interfaces: one that exposes an enum's number, and
 * one that looks up an EnumLite by that number.
 */
package lib.page.core;

import java.nio.ByteBuffer;

public final class Internal {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public interface EnumLite {
        int getNumber();
    }

    public interface EnumLiteMap<T extends EnumLite> {
        T findValueByNumber(int i);
    }

}
