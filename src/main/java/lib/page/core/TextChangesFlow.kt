/*
 * Turns an EditText's text into a Flow. Each collector first gets the current text, then every
 * afterTextChanged value. Each collection registers its own watcher, which is removed when that
 * collection ends.
 */
package lib.page.core

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun EditText.textChangesToFlow(): Flow<Editable?> {
    return callbackFlow<Editable?> {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // trySend does not suspend, and its result is ignored, so a value the channel
                // cannot take is lost.
                trySend(s)
            }
        }
        addTextChangedListener(watcher)
        awaitClose { removeTextChangedListener(watcher) }
    }.onStart {
        // Emit the current text before any change arrives.
        emit(text)
    }
}
