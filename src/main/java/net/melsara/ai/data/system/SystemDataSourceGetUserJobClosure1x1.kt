/*
 * When invoked, detaches the held change listener from the held preferences; it must be the same
 * instance that was registered.
 */
package net.melsara.ai.data.system

import android.content.SharedPreferences

internal class SystemDataSourceGetUserJobClosure1x1(
    private val sharedPreferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() = sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
}
