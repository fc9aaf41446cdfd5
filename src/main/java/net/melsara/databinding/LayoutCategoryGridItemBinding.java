/*
 * Holds direct references to the views of the category grid item layout, with no bound variables
 * and no rebinding. inflate builds the layout and then calls bind. bind looks up each required
 * child by id in a fixed order and returns a fully populated instance, or throws as soon as one
 * view is absent, naming that view's resource. Unlike the list variant, it keeps two separate
 * count texts.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class LayoutCategoryGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fieldAdd;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgStroke;

  @NonNull
  public final TextView textCount1;

  @NonNull
  public final TextView textCount2;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView textTitle;

  /**
   * Private constructor, so instances come only from bind. After that, every field is set and
   * never null.
   */
  private LayoutCategoryGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fieldAdd, @NonNull ImageView imgBg, @NonNull ImageView imgCategory,
      @NonNull ImageView imgCheck, @NonNull View imgStroke, @NonNull TextView textCount1,
      @NonNull TextView textCount2, @NonNull TextView textNew, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.fieldAdd = fieldAdd;
    this.imgBg = imgBg;
    this.imgCategory = imgCategory;
    this.imgCheck = imgCheck;
    this.imgStroke = imgStroke;
    this.textCount1 = textCount1;
    this.textCount2 = textCount2;
    this.textNew = textNew;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the view is added by hand afterwards. Passing
    // parent still lets the root's layout parameters fit that parent. With attachToParent true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_category_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryGridItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Each failed lookup breaks out with id still
    // holding the id that failed, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.field_add;
      LinearLayout fieldAdd = ViewBindings.findChildViewById(rootView, id);
      if (fieldAdd == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_stroke;
      View imgStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgStroke == null) {
        break missingId;
      }

      id = R.id.text_count1;
      TextView textCount1 = ViewBindings.findChildViewById(rootView, id);
      if (textCount1 == null) {
        break missingId;
      }

      id = R.id.text_count2;
      TextView textCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textCount2 == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LayoutCategoryGridItemBinding((ConstraintLayout) rootView, fieldAdd, imgBg,
          imgCategory, imgCheck, imgStroke, textCount1, textCount2, textNew, textTitle);
    }
    // Converts the failing numeric id into its resource name so the error message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
