/*
 * Lazily yields the activity's ViewModelStore, so the ViewModels it stores are scoped to the
 * activity.
 */
package net.melsara.dialog

fun DialogContentPopup.getViewModelOwnerProducer(): () -> Any? {
    return {
        requireActivity().viewModelStore
    }
}
