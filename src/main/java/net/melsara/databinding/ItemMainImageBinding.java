/*
 * Gives typed access to the item_main_image layout: its LinearLayout root, an image button, a
 * constraint container, an image, a Lottie animation view and a count text. inflate never lets the
 * inflater attach the view. It adds the root to the parent afterwards only when asked, then passes
 * the root to bind. bind looks up each child by id in a fixed order and leaves the labelled block
 * at the first one not found, so the exception names that id; only when all five are found does it
 * build the holder.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.melsara.R;

public final class ItemMainImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPinch;

  @NonNull
  public final ConstraintLayout fieldMain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView textCount;

  private ItemMainImageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnPinch,
      @NonNull ConstraintLayout fieldMain, @NonNull ImageView img,
      @NonNull LottieAnimationView loadingLottie, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.btnPinch = btnPinch;
    this.fieldMain = fieldMain;
    this.img = img;
    this.loadingLottie = loadingLottie;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still applies the parent's layout params, and the
    // inflated view, not the parent, is returned, which bind expects. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.btn_pinch;
      ImageButton btnPinch = ViewBindings.findChildViewById(rootView, id);
      if (btnPinch == null) {
        break missingId;
      }

      id = R.id.field_main;
      ConstraintLayout fieldMain = ViewBindings.findChildViewById(rootView, id);
      if (fieldMain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's LinearLayout root; a root of
      // another type fails here with ClassCastException.
      return new ItemMainImageBinding((LinearLayout) rootView, btnPinch, fieldMain, img,
          loadingLottie, textCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
