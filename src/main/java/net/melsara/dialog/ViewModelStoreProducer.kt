/*
 * Lazily yields the host activity's default CreationExtras; requireActivity throws if detached.
 */
package net.melsara.dialog

fun DialogContentPopup.getViewModelStoreProducer(): () -> Any? {
    return {
        requireActivity().defaultViewModelCreationExtras
    }
}
