/*
 * Checks whether a type is allowed, and maps a KotlinType2 to an AdItem.
 */
package lib.page.core

interface TypeCompatibility {

    fun isTypeAllowed(): Boolean

    fun substitute(type: KotlinType2): AdItem
}
