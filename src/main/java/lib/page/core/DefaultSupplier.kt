/*
 * Supplies EmptyValue each time it is invoked, taking no arguments.
 */
package lib.page.core

val DefaultSupplier = { EmptyValue }
