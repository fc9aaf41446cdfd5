/*
 * Holds direct references to the views of the unlock dialog without data binding: inflate builds
 * the tree from R.layout.dialog_setting_unlock and hands its root to bind, which looks up nine
 * required children by id and constructs the holder. bind checks the children in a fixed order and
 * throws on the first one absent, naming its resource, so a layout that drops or renames an id
 * fails here rather than later through a null field. The root must be a LinearLayout, since bind
 * casts it.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class DialogSettingUnlockBinding implements ViewBinding {
  /**
   * The exact view given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final EditText editUserInput;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUnlockEidt;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogSettingUnlockBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonDone, @NonNull View dividerButton, @NonNull EditText editUserInput,
      @NonNull ImageView iconTitle, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutUnlockEidt, @NonNull RecyclerView list,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.dividerButton = dividerButton;
    this.editUserInput = editUserInput;
    this.iconTitle = iconTitle;
    this.layoutTitle = layoutTitle;
    this.layoutUnlockEidt = layoutUnlockEidt;
    this.list = list;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attaching would make
    // inflate return parent instead of the new root; the view is added by hand below so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_setting_unlock, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the lookup that failed; e.g. if R.id.list is absent, id equals
    // R.id.list and the seven views before it were found.
    missingId: {
      id = R.id.button_cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.edit_user_input;
      EditText editUserInput = ViewBindings.findChildViewById(rootView, id);
      if (editUserInput == null) {
        break missingId;
      }

      id = R.id.icon_title;
      ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_unlock_eidt;
      LinearLayout layoutUnlockEidt = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlockEidt == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogSettingUnlockBinding((LinearLayout) rootView, buttonCancel, buttonDone,
          dividerButton, editUserInput, iconTitle, layoutTitle, layoutUnlockEidt, list, textTitle);
    }
    // getResourceName yields the full package:type/entry name for the error text, and itself
    // throws Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
