/*
 * Wraps the dialog_search_content layout in an object with twenty-one typed child references plus
 * the root LinearLayout. The children are buttons, a close container, two layout fields, five
 * image views, a scroll view, five text views and a gradient view. Creation always runs through
 * bind, whether from an inflate overload or an existing view. bind looks each ID up in a fixed
 * order and calls the private constructor only when every lookup succeeds. All references are
 * final, so a binding never changes which views it points to after it is built.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class DialogSearchContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a LinearLayout, not a button, so the view under btn_close must be a LinearLayout or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPre;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout fieldBtn;

  @NonNull
  public final ConstraintLayout fieldDialog;

  /**
   * The five image views are separate fields rather than an array, so code touching all of them
   * must name img1 through img5 one by one.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final LinearLayout imgLayer;

  /**
   * Only the ScrollView itself is held; its scroll position is not read or set here.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textPos;

  @NonNull
  public final TextView textSubContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewGradient;

  private DialogSearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull ImageButton btnDismiss,
      @NonNull ImageButton btnFavorite, @NonNull ImageButton btnNext, @NonNull ImageButton btnPre,
      @NonNull ImageButton btnShare, @NonNull LinearLayout fieldBtn,
      @NonNull ConstraintLayout fieldDialog, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull LinearLayout imgLayer, @NonNull ScrollView scrollView,
      @NonNull TextView textCategory, @NonNull TextView textContent, @NonNull TextView textPos,
      @NonNull TextView textSubContent, @NonNull TextView textTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDismiss = btnDismiss;
    this.btnFavorite = btnFavorite;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnShare = btnShare;
    this.fieldBtn = fieldBtn;
    this.fieldDialog = fieldDialog;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgLayer = imgLayer;
    this.scrollView = scrollView;
    this.textCategory = textCategory;
    this.textContent = textContent;
    this.textPos = textPos;
    this.textSubContent = textSubContent;
    this.textTitle = textTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The next line adds the root
    // manually so bind gets the inflated layout, and it throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchContentBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-one lookups in order; the first null ends the block. If img_3 alone is absent, img_1
    // and img_2 are found, img_3 fails, and the remaining lookups never run.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      ImageButton btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.field_btn;
      LinearLayout fieldBtn = ViewBindings.findChildViewById(rootView, id);
      if (fieldBtn == null) {
        break missingId;
      }

      id = R.id.field_dialog;
      ConstraintLayout fieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (fieldDialog == null) {
        break missingId;
      }

      // The IDs img_1 to img_5 map to fields img1 to img5 in the same order. Each one must exist
      // and be an ImageView, or the lookup fails.
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_layer;
      LinearLayout imgLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_pos;
      TextView textPos = ViewBindings.findChildViewById(rootView, id);
      if (textPos == null) {
        break missingId;
      }

      id = R.id.text_sub_content;
      TextView textSubContent = ViewBindings.findChildViewById(rootView, id);
      if (textSubContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The root is cast to
      // LinearLayout, and the children are passed in the constructor's parameter order.
      return new DialogSearchContentBinding((LinearLayout) rootView, btnClose, btnDismiss,
          btnFavorite, btnNext, btnPre, btnShare, fieldBtn, fieldDialog, img1, img2, img3, img4,
          img5, imgLayer, scrollView, textCategory, textContent, textPos, textSubContent, textTitle,
          viewGradient);
    }
    // id still holds the ID whose lookup broke the block, so the NullPointerException names
    // exactly one missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
