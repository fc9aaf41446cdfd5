/*
 * Carries the two values the counsel-request screen receives, a counsel JSON string and an integer
 * lastId, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "counselJson" and "lastId". The writers toBundle and toSavedStateHandle and the readers
 * fromBundle and fromSavedStateHandle must use identical key strings so that a value written by
 * one side is found by the other. For example, Args(s, 7).toBundle() read back through fromBundle
 * yields an equal data-class instance. The readers reject a missing or null value with
 * IllegalArgumentException rather than supplying a default.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestAnotherCounselFragmentArgs(
    val counselJson: String,
    val lastId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("counselJson", this.counselJson)
        result.putInt("lastId", this.lastId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("counselJson", this.counselJson)
        result.set("lastId", this.lastId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestAnotherCounselFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so the bundle
            // unparcels its contents with it.
            bundle.classLoader = RequestAnotherCounselFragmentArgs::class.java.classLoader
            val __counselJson : String?
            if (bundle.containsKey("counselJson")) {
                __counselJson = bundle.getString("counselJson")
                if (__counselJson == null) {
                    throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
            }
            val __lastId : Int
            // Only the key's presence is checked here, because getInt yields a primitive Int and
            // never null.
            if (bundle.containsKey("lastId")) {
                __lastId = bundle.getInt("lastId")
            } else {
                throw IllegalArgumentException("Required argument \"lastId\" is missing and does not have an android:defaultValue")
            }
            return RequestAnotherCounselFragmentArgs(__counselJson, __lastId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RequestAnotherCounselFragmentArgs {
            val __counselJson : String?
            if (savedStateHandle.contains("counselJson")) {
                __counselJson = savedStateHandle["counselJson"]
                if (__counselJson == null) {
                    throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
            }
            // The handle stores untyped values, so lastId is read as a nullable Int, and an
            // explicit null is rejected separately from a missing key.
            val __lastId : Int?
            if (savedStateHandle.contains("lastId")) {
                __lastId = savedStateHandle["lastId"]
                if (__lastId == null) {
                    throw IllegalArgumentException("Argument \"lastId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastId\" is missing and does not have an android:defaultValue")
            }
            return RequestAnotherCounselFragmentArgs(__counselJson, __lastId)
        }
    }
}
