package lib.page.core

/**
 * Tracks which elements of [descriptor] were read; for an absent element it records
 * whether that element is required and nullable.
 */
class DescriptorElementMarker(descriptor: SerialDescriptor) {
    @JvmField
    var isRequiredNullable: Boolean = false

    @JvmField
    val marker: ElementMarker = ElementMarker(descriptor, ::readIfAbsent)

    /**
     * Called for unread elements; true only for a non-optional nullable element, and the flag
     * keeps the latest result.
     */
    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        isRequiredNullable =
            !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
        return isRequiredNullable
    }
}
