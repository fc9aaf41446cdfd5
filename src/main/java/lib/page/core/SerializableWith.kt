package lib.page.core

import kotlin.reflect.KClass

/**
 * An annotation that should specify the [PageSerializer] that gets used
 * when the annotated type gets (de)serialized.
 *
 * This annotation can be applied to classes or types.
 *
 * @property with The serializer to use when (de)serializing the annotated element.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE,
)
annotation class SerializableWith(
    /**
     * The serializer to use when (de)serializing the annotated element.
     */
    val with: KClass<out PageSerializer<*>> = PageSerializer::class
)
