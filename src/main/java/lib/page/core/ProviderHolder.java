/*
 * Holds one mutable backend field; reading the two tables in the static block makes
 * JsonEscapeTable initialize when this class loads.
 */
package lib.page.core;

public final class ProviderHolder {
    public ByteBlockBuilder backend;

    static {
        JsonEscapeTable.ESCAPES.clone();
        JsonEscapeTable.UNESCAPES.clone();
    }
}
