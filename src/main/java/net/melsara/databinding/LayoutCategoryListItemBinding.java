/*
 * Holds references to the views of the category list item layout; it has no data variables.
 * inflate creates the view tree and passes it to bind. bind resolves eight children by id in order
 * and builds the instance only when all of them are present, otherwise throwing with the missing
 * view's name. It has one count text where the grid variant has two.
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

public final class LayoutCategoryListItemBinding implements ViewBinding {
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
   * Declared as View, so callers need a cast to reach anything beyond View methods.
   */
  @NonNull
  public final View imgStroke;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView textTitle;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private LayoutCategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fieldAdd, @NonNull ImageView imgBg, @NonNull ImageView imgCategory,
      @NonNull ImageView imgCheck, @NonNull View imgStroke, @NonNull TextView textCount,
      @NonNull TextView textNew, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.fieldAdd = fieldAdd;
    this.imgBg = imgBg;
    this.imgCategory = imgCategory;
    this.imgCheck = imgCheck;
    this.imgStroke = imgStroke;
    this.textCount = textCount;
    this.textNew = textNew;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout parameters in the layout's root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, rather than by the inflater. parent is still
    // passed so the root's layout parameters are built for it. It must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break leaves the block with id holding that view's id. A
    // successful run returns from inside the block and never reaches the throw.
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

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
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

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutCategoryListItemBinding((ConstraintLayout) rootView, fieldAdd, imgBg,
          imgCategory, imgCheck, imgStroke, textCount, textNew, textTitle);
    }
    // The resource name makes the exception identify the absent view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
