/*
 * Holds one required navigation argument, a JSON string, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "typedStyleJson". The companion's readers throw
 * IllegalArgumentException when the key is absent or maps to null, so every instance they build
 * carries a non-null string. Writing with toBundle and reading back with fromBundle gives an equal
 * data-class instance.
 */
package net.melsara.ai.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AnimatedCounselorDialogFragmentArgs(
  public val typedStyleJson: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("typedStyleJson", this.typedStyleJson)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("typedStyleJson", this.typedStyleJson)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AnimatedCounselorDialogFragmentArgs {
      // Sets the loader the bundle uses to unparcel its contents before any key is read.
      bundle.setClassLoader(AnimatedCounselorDialogFragmentArgs::class.java.getClassLoader())
      val __typedStyleJson : String?
      if (bundle.containsKey("typedStyleJson")) {
        __typedStyleJson = bundle.getString("typedStyleJson")
        // A key that is present but holds null is rejected here, with a different message from the
        // missing-key case below.
        if (__typedStyleJson == null) {
          throw IllegalArgumentException("Argument \"typedStyleJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typedStyleJson\" is missing and does not have an android:defaultValue")
      }
      return AnimatedCounselorDialogFragmentArgs(__typedStyleJson)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AnimatedCounselorDialogFragmentArgs {
      // Uses the same two checks as fromBundle. There is no class loader step because the handle
      // holds values directly.
      val __typedStyleJson : String?
      if (savedStateHandle.contains("typedStyleJson")) {
        __typedStyleJson = savedStateHandle["typedStyleJson"]
        if (__typedStyleJson == null) {
          throw IllegalArgumentException("Argument \"typedStyleJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typedStyleJson\" is missing and does not have an android:defaultValue")
      }
      return AnimatedCounselorDialogFragmentArgs(__typedStyleJson)
    }
  }
}
