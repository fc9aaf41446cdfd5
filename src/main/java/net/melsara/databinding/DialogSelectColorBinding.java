/*
 * Binds the dialog_select_color layout to final fields: a LinearLayout root, two Buttons, the
 * app's own ColorPickerView and a title TextView. Only the three-argument inflate exists, so a
 * caller wanting a detached view passes a null parent and false. inflate hands the new root to
 * bind, which looks up each child in turn and throws a NullPointerException naming the first
 * missing id.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;
import net.melsara.custom.ColorPickerView;

/** Holds typed references to the children of the dialog_select_color layout (DialogColorPicker). */
public final class DialogSelectColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * The view with id color_picker_view must be a net.melsara.custom.ColorPickerView. A view of
   * another class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final TextView textTitle;

  private DialogSelectColorBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ColorPickerView colorPickerView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.colorPickerView = colorPickerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps root as the LinearLayout that bind
    // expects. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectColorBinding bind(@NonNull View rootView) {
    int id;
    // If any child is absent, control breaks out with id still set to that child's resource id,
    // and the code after the block reports it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all four lookups succeed.
      return new DialogSelectColorBinding((LinearLayout) rootView, btnCancel, btnSave,
          colorPickerView, textTitle);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
