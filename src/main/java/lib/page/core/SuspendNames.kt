/*
 * Exposes an Annotations value for kotlin.suspend as a static Java field.
 */
package lib.page.core

object SuspendNames {
    @JvmField
    val SUSPEND_NAME = Annotations("kotlin.suspend")

    init {
        ClassId(
            KotlinPackage.ROOT,
            Identifier.of("suspend")
        )
    }
}
