/*
 * Carries only the AnyThread annotation and has no members.
 */
package lib.page.core

import androidx.annotation.AnyThread

@AnyThread
class AnyThreadMarker
