/*
 * Forwards changes of one boolean preference into a producer. Only events for the stored key are
 * read, with a default of true, and offered with trySend.
 */
package net.melsara.main

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener(private val key :String,private val producer :ProducerScope<Boolean>)  : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {

        if(key != null){
            if(key == this.key){
                val boolean = sharedPreferences!!.getBoolean(key,true)
                producer.trySend(boolean)
            }
        }
    }
}
