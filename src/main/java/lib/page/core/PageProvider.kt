/*
 * Names a NoArgFunction that yields a T as a page provider, adding no members.
 */
package lib.page.core

interface PageProvider<T> : NoArgFunction<T>
