/*
 * Provides typed access to the dialog_noti_color layout: a background LinearLayout, cancel and OK
 * Buttons, a GridView, a divider, a title icon and text, and two inner LinearLayouts. inflate
 * creates the tree and delegates to bind. bind resolves the nine child IDs in alphabetical field
 * order and throws on the first absent one. Fields are final and set only by the private
 * constructor, so any returned instance has all nine children present.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class DialogNotiColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by R.id.bg, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  /**
   * Only the GridView reference is kept; its adapter and item views are not part of this binding.
   */
  @NonNull
  public final GridView colorList;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textTitle;

  private DialogNotiColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull GridView colorList,
      @NonNull View dividerButton, @NonNull ImageView iconTitle,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.colorList = colorList;
    this.dividerButton = dividerButton;
    this.iconTitle = iconTitle;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotiColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotiColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still using false lets its layout params shape the root. The manual
    // addView below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_noti_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotiColorBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in sequence. A layout missing both button_ok and text_title reports button_ok,
    // because it is checked first.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.color_list;
      // Assigning to GridView casts the found view. Another widget type under color_list throws
      // ClassCastException rather than the missing-view error.
      GridView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.icon_title;
      ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is any other type fails here
      // after all children were found.
      return new DialogNotiColorBinding((LinearLayout) rootView, bg, buttonCancel, buttonOk,
          colorList, dividerButton, iconTitle, layoutButton, layoutTitle, textTitle);
    }
    // Converts the failed int ID to its resource name for the exception text. Reached only through
    // a break, never after a successful construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
