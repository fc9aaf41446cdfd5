package net.melsara.main

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the current value of the boolean preference, then every change, until the flow is closed
class PreferenceFlowCollector(private val preferences: SharedPreferences,private val key:String) : suspend (ProducerScope<Boolean>) -> Unit {

    /**
     * The listener is registered before the first read so a change between read and registration
     * is not lost.
     */
    override suspend fun invoke(producer: ProducerScope<Boolean>){
        val listener = PreferenceChangeListener(key, producer)
        preferences.registerOnSharedPreferenceChangeListener(listener)

        val boolean = preferences.getBoolean(key,true)
        producer.trySend(boolean)

        // Suspends until the flow is cancelled or closed, then unregisters the listener.
        producer.awaitClose(UnregisterListenerAction(preferences,listener))
    }
}
