/*
 * When invoked, loads the annotations for key on the owner's container and returns them as a list.
 */
package lib.page.core

class ItemsLookup(private val owner: ItemsOwner, private val key: ProtoMessage) : Function0<Any?> {
    override fun invoke() = owner.context.components.annotationLoader.loadAnnotations(owner.container, key).toList()
}
