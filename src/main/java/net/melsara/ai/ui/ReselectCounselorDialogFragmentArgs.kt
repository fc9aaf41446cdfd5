/*
 * Carries the two JSON string arguments for a dialog fragment and moves them in and out of a
 * Bundle or a SavedStateHandle under the same two keys. The to methods write each field under its
 * own name. The from methods read those keys back and throw IllegalArgumentException when a key is
 * missing or holds null, so a round trip yields an equal instance. The strings are stored as given
 * and nothing here parses them.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReselectCounselorDialogFragmentArgs(
  val counselJson: String,
  val typedStyleJson: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones read in fromBundle and fromSavedStateHandle, or
    // reading fails with the missing-argument error.
    result.putString("counselJson", this.counselJson)
    result.putString("typedStyleJson", this.typedStyleJson)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("counselJson", this.counselJson)
    result.set("typedStyleJson", this.typedStyleJson)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReselectCounselorDialogFragmentArgs {
      // The class loader is set before any value is read, so the Bundle's contents are
      // unmarshalled with this class's loader.
      bundle.setClassLoader(ReselectCounselorDialogFragmentArgs::class.java.classLoader)
      val __counselJson : String?
      if (bundle.containsKey("counselJson")) {
        __counselJson = bundle.getString("counselJson")
        if (__counselJson == null) {
          throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
      }
      val __typedStyleJson : String?
      if (bundle.containsKey("typedStyleJson")) {
        __typedStyleJson = bundle.getString("typedStyleJson")
        if (__typedStyleJson == null) {
          throw IllegalArgumentException("Argument \"typedStyleJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typedStyleJson\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, because every other path above throws.
      return ReselectCounselorDialogFragmentArgs(__counselJson, __typedStyleJson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReselectCounselorDialogFragmentArgs {
      val __counselJson : String?
      if (savedStateHandle.contains("counselJson")) {
        __counselJson = savedStateHandle["counselJson"]
        if (__counselJson == null) {
          throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
      }
      val __typedStyleJson : String?
      if (savedStateHandle.contains("typedStyleJson")) {
        __typedStyleJson = savedStateHandle["typedStyleJson"]
        if (__typedStyleJson == null) {
          throw IllegalArgumentException("Argument \"typedStyleJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typedStyleJson\" is missing and does not have an android:defaultValue")
      }
      return ReselectCounselorDialogFragmentArgs(__counselJson, __typedStyleJson)
    }
  }
}
