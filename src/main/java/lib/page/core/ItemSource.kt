/*
 * Declaration node describing items through their options, style annotations, elements, layout and
 * emptiness.
 */
package lib.page.core

interface ItemSource : DeclarationNode {
    val options: ItemOptions

    fun isEmpty(): Boolean

    val style: Annotations

    val elements: List<ItemElement>

    val layout: ItemLayout
}
