/*
 * Carries the arguments for the counsel response screen through navigation: a required JSON string
 * and a flag that defaults to true. toBundle and toSavedStateHandle write both values under fixed
 * string keys, and fromBundle and fromSavedStateHandle read them back under the same keys, so the
 * key names must stay identical across all four methods. Both readers throw
 * IllegalArgumentException when counselJson is absent or stored as null, and use true when the
 * flag is absent.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CounselResponseFragmentArgs(
    val counselJson: String,
    val isRequestFollowUpQuestionAvailable: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("counselJson", this.counselJson)
        result.putBoolean("isRequestFollowUpQuestionAvailable", this.isRequestFollowUpQuestionAvailable)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("counselJson", this.counselJson)
        result.set("isRequestFollowUpQuestionAvailable", this.isRequestFollowUpQuestionAvailable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CounselResponseFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so values
            // unparcelled from the bundle resolve against the app's classes.
            bundle.classLoader = CounselResponseFragmentArgs::class.java.classLoader
            val __counselJson : String?
            if (bundle.containsKey("counselJson")) {
                __counselJson = bundle.getString("counselJson")
                // containsKey is true even when a null string was stored under the key, so
                // presence alone does not prove a usable value.
                if (__counselJson == null) {
                    throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
            }
            val __isRequestFollowUpQuestionAvailable : Boolean
            if (bundle.containsKey("isRequestFollowUpQuestionAvailable")) {
                __isRequestFollowUpQuestionAvailable = bundle.getBoolean("isRequestFollowUpQuestionAvailable")
            } else {
                // Mirrors the constructor default, so a bundle without the flag gives the same
                // result as an args object built without it.
                __isRequestFollowUpQuestionAvailable = true
            }
            return CounselResponseFragmentArgs(__counselJson, __isRequestFollowUpQuestionAvailable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CounselResponseFragmentArgs {
            val __counselJson : String?
            if (savedStateHandle.contains("counselJson")) {
                __counselJson = savedStateHandle["counselJson"]
                if (__counselJson == null) {
                    throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
            }
            // Nullable here, unlike in fromBundle, because a SavedStateHandle lookup can return
            // null; a stored null is then rejected below instead of being read as false.
            val __isRequestFollowUpQuestionAvailable : Boolean?
            if (savedStateHandle.contains("isRequestFollowUpQuestionAvailable")) {
                __isRequestFollowUpQuestionAvailable =
                        savedStateHandle["isRequestFollowUpQuestionAvailable"]
                if (__isRequestFollowUpQuestionAvailable == null) {
                    throw IllegalArgumentException("Argument \"isRequestFollowUpQuestionAvailable\" of type boolean does not support null values")
                }
            } else {
                __isRequestFollowUpQuestionAvailable = true
            }
            return CounselResponseFragmentArgs(__counselJson,
                    __isRequestFollowUpQuestionAvailable)
        }
    }
}
