/*
 * Tells whether a task result, once unwrapped, is a cancelled result.
 */
package lib.page.core

fun TaskResult.isCancelledResult(): Boolean = unwrap() is CancelledResult
