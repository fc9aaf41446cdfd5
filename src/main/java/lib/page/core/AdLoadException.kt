/*
 * Declares an Exception subclass that carries only a message string.
 */
package lib.page.core

class AdLoadException(message: String): Exception(message)
