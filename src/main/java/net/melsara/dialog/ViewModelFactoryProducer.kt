/*
 * Lazily yields the host activity's default ViewModel factory; requireActivity throws if detached.
 */
package net.melsara.dialog

fun DialogContentPopup.getViewModelFactoryProducer(): () -> Any? {
    return {
        requireActivity().defaultViewModelProviderFactory
    }
}
