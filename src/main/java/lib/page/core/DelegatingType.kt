/*
 * Type wrapper that forwards to a delegate type. It rebuilds through the delegate only when
 * nullability actually changes. It wraps in an AttributedType only when the attributes differ by
 * identity.
 */
package lib.page.core

abstract class DelegatingType(val delegate: TypeAttributesDefault) : TypeBase() {
    final override fun delegateType(): TypeAttributesDefault = this.delegate

    final override fun makeNullableAsSpecified(allow: Boolean): TypeAttributesDefault {
        if (allow != this.isMarkedNullable()) {
            return this.delegateType().makeNullableAsSpecified(allow).replaceAttributes(getAttributes())
        }
        return this
    }

    final override fun replaceAttributes(newAttributes: Attributes): TypeAttributesDefault =
        if (newAttributes !== this.getAttributes()) AttributedType(this, newAttributes) else this
}
