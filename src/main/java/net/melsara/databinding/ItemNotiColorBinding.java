/*
 * Gives typed access to the item_noti_color layout: a LinearLayout root holding an ImageView and a
 * RadioButton. inflate adds the inflated root to the parent only when asked and then calls bind.
 * bind looks up both children by id in order and throws a NullPointerException naming the first
 * one missing, so a holder is only built when both views exist.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class ItemNotiColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorField;

  @NonNull
  public final RadioButton radioField;

  private ItemNotiColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorField,
      @NonNull RadioButton radioField) {
    this.rootView = rootView;
    this.colorField = colorField;
    this.radioField = radioField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotiColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_noti_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_field;
      ImageView colorField = ViewBindings.findChildViewById(rootView, id);
      if (colorField == null) {
        break missingId;
      }

      id = R.id.radio_field;
      // Reached only if color_field was found, so a message naming radio_field means the image
      // view exists.
      RadioButton radioField = ViewBindings.findChildViewById(rootView, id);
      if (radioField == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's LinearLayout root.
      return new ItemNotiColorBinding((LinearLayout) rootView, colorField, radioField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
