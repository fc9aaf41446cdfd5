/*
 * Removes the given preference listener when called; PreferenceFlowCollector passes it to
 * awaitClose.
 */
package net.melsara.main

import android.content.SharedPreferences

class UnregisterListenerAction(private val preferences: SharedPreferences,private val listener: PreferenceChangeListener) : () -> Unit {
    override operator fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
