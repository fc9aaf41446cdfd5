/*
 * Carries a JSON string and an integer id between navigation destinations and rebuilds them from
 * either a Bundle or a SavedStateHandle. The writers and readers share the literal keys
 * "counselJson" and "lastId", so renaming a key on one side alone breaks the round trip. Each
 * reader throws IllegalArgumentException when a key is absent or its value is stored as null,
 * rather than supplying a default.
 */
package net.melsara.ai.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestFollowUpQuestionDialogFragmentArgs(
  val counselJson: String,
  val lastId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("counselJson", this.counselJson)
    result.putInt("lastId", this.lastId)
    return result
  }

  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("counselJson", this.counselJson)
    result.set("lastId", this.lastId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestFollowUpQuestionDialogFragmentArgs {
      // The class loader is set before any value is read, so the bundle unpacks with this class's
      // loader.
      bundle.setClassLoader(RequestFollowUpQuestionDialogFragmentArgs::class.java.classLoader)
      val __counselJson : String?
      if (bundle.containsKey("counselJson")) {
        __counselJson = bundle.getString("counselJson")
        // A key that is present but holds null is rejected just like a missing key.
        if (__counselJson == null) {
          throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
      }
      val __lastId : Int
      // getInt yields 0 for an absent key, so this containsKey check is the only thing that tells
      // a missing id from an id of 0.
      if (bundle.containsKey("lastId")) {
        __lastId = bundle.getInt("lastId")
      } else {
        throw IllegalArgumentException("Required argument \"lastId\" is missing and does not have an android:defaultValue")
      }
      return RequestFollowUpQuestionDialogFragmentArgs(__counselJson, __lastId)
    }

    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RequestFollowUpQuestionDialogFragmentArgs {
      val __counselJson : String?
      if (savedStateHandle.contains("counselJson")) {
        __counselJson = savedStateHandle["counselJson"]
        if (__counselJson == null) {
          throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
      }
      val __lastId : Int?
      if (savedStateHandle.contains("lastId")) {
        __lastId = savedStateHandle["lastId"]
        // The handle returns a nullable Int, and a stored null is refused because lastId cannot be
        // null.
        if (__lastId == null) {
          throw IllegalArgumentException("Argument \"lastId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastId\" is missing and does not have an android:defaultValue")
      }
      return RequestFollowUpQuestionDialogFragmentArgs(__counselJson, __lastId)
    }
  }
}
