/*
 * Binds the dialog_alert_2_button layout, whose root is a LinearLayout, to typed fields for its
 * child views. Both inflate methods end in bind, which finds each required child by id and either
 * builds the binding or throws with the resource name of the first missing child.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class DialogAlert2ButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private DialogAlert2ButtonBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonOk,
      @NonNull View dividerButton, @NonNull LinearLayout layoutButton, @NonNull TextView textDes,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.layoutButton = layoutButton;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlert2ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlert2ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_2_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlert2ButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogAlert2ButtonBinding((LinearLayout) rootView, bg, buttonCancel, buttonOk,
          dividerButton, layoutButton, textDes, textTitle);
    }
    // getResourceName converts the missing id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
