/*
 * Single-method contract for objects that report a SourceKind through source().
 */
package lib.page.core

public interface ValueSupplier {
    public fun source(): SourceKind
}
