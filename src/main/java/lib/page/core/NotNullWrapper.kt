/*
 * Type wrapper that always reports itself as non-nullable and stays non-nullable when its
 * attributes are replaced.
 */
package lib.page.core

class NotNullWrapper(delegate: TypeAttributesDefault) : DelegatingType(delegate) {
    override val isMarkedNullable: Boolean get() = false
    override fun replaceAttributes(newAttributes: TypeAttributesDefault): UnwrappedType {
        return NotNullWrapper(newAttributes)
    }
}
