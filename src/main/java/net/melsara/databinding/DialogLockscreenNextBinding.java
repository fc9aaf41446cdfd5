/*
 * Binds the dialog_lockscreen_next layout to typed fields: an OK TextView, a CheckBox, a
 * ConstraintLayout container and three more TextViews. Callers either inflate a new tree or pass
 * an existing root to bind, and both paths run the same ordered ID lookups. Every field is final
 * and set once in the private constructor. A constructed instance therefore always holds six
 * non-null children plus the root LinearLayout.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class DialogLockscreenNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so the layout may use any TextView subclass under
   * button_ok; click handling goes through the plain View listener API.
   */
  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final CheckBox checkNext;

  @NonNull
  public final ConstraintLayout fieldDialog;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTop;

  private DialogLockscreenNextBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonOk,
      @NonNull CheckBox checkNext, @NonNull ConstraintLayout fieldDialog,
      @NonNull TextView textContent, @NonNull TextView textInfo, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.checkNext = checkNext;
    this.fieldDialog = fieldDialog;
    this.textContent = textContent;
    this.textInfo = textInfo;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockscreenNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockscreenNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. It is attached on the next line when
    // attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_lockscreen_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockscreenNextBinding bind(@NonNull View rootView) {
    int id;
    // Checks six IDs in a fixed order. If check_next is missing, the lookup stops there, text
    // views are never searched, and id names check_next in the exception.
    missingId: {
      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.check_next;
      CheckBox checkNext = ViewBindings.findChildViewById(rootView, id);
      if (checkNext == null) {
        break missingId;
      }

      id = R.id.field_dialog;
      ConstraintLayout fieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (fieldDialog == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a LinearLayout, matching getRoot's return
      // type.
      return new DialogLockscreenNextBinding((LinearLayout) rootView, buttonOk, checkNext,
          fieldDialog, textContent, textInfo, textTop);
    }
    // getResourceName turns the int ID into its full package:id/name form, so the
    // NullPointerException names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
