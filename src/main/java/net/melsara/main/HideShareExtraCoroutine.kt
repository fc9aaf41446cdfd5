/*
 * Suspend block that makes the fragment's share-extra field invisible while keeping its layout
 * space.
 */
package net.melsara.main

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class HideShareExtraCoroutine(
    private val fragment: MagnifyContentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.fieldShareExtra.setVisibility(View.INVISIBLE)
    }
}
