/*
 * Classifier, its type arguments and an optional outer type, chained through outerType.
 */
package lib.page.core

internal class KotlinTypeInfo(val classifierDescriptor: ClassifierDescriptor, val arguments: List<TypeProjection>, val outerType: KotlinTypeInfo?)
