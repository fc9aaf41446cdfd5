/*
 * Describes an annotation by its type, named argument values, source element and its own
 * annotations.
 */
package lib.page.core

interface AnnotationDescriptor {

    val type: KotlinType2

    val allValueArguments: Map<Identifier, ConstantValue<*>>

    val source: SourceElement

    val annotations: Annotations
}
