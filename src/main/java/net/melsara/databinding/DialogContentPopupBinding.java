/*
 * Wraps an inflated dialog_content_popup view tree in one object whose final fields hold its named
 * children, so callers reach each view without searching for it again. inflate builds the tree
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * looks up all twenty-two required children by id and calls the private constructor only when
 * every one is found. At the first gap, the lookup stops and throws a NullPointerException that
 * names that id's resource. The object holds only references set once in the constructor and keeps
 * no other state.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.melsara.R;

/**
 * View binding of R.layout.dialog_content_popup (the dialog_content_popup layout has no entry in the module's DataBinderMapperImpl).
 */
public final class DialogContentPopupBinding implements ViewBinding {
  /**
   * The root view, cast to FrameLayout in bind. It is private, so callers reach it only through
   * getRoot, for example to hand it to a dialog or add it to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout fieldDialog;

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
  public final FrameLayout layoutAd;

  @NonNull
  public final FrameLayout layoutMyCollection;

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

  private DialogContentPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull ImageView btnDismiss,
      @NonNull ImageView btnFavorite,
      @NonNull ImageView btnMore,
      @NonNull ImageView btnNext,
      @NonNull ImageView btnPre,
      @NonNull ImageView btnShare,
      @NonNull LinearLayout fieldDialog,
      @NonNull ImageView img1,
      @NonNull ImageView img2,
      @NonNull ImageView img3,
      @NonNull ImageView img4,
      @NonNull ImageView img5,
      @NonNull FrameLayout layoutAd,
      @NonNull FrameLayout layoutMyCollection,
      @NonNull ScrollView scrollView,
      @NonNull TextView textCategory,
      @NonNull TextView textContent,
      @NonNull TextView textPos,
      @NonNull TextView textSubContent,
      @NonNull TextView textTitle,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDismiss = btnDismiss;
    this.btnFavorite = btnFavorite;
    this.btnMore = btnMore;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnShare = btnShare;
    this.fieldDialog = fieldDialog;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.layoutAd = layoutAd;
    this.layoutMyCollection = layoutMyCollection;
    this.scrollView = scrollView;
    this.textCategory = textCategory;
    this.textContent = textContent;
    this.textPos = textPos;
    this.textSubContent = textSubContent;
    this.textTitle = textTitle;
    this.viewGradient = viewGradient;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the layout's root layout_ attributes, so the
    // caller must size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true matters: LayoutInflater would then return the
    // parent instead of the inflated view, and bind needs the layout's own root. The parent still
    // supplies layout params here. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_content_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentPopupBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    // The block ends only by returning a finished binding or by a break, so the code after it runs
    // only when a lookup failed.
    missingId: {
      // Lookups run in this fixed order and the first miss wins. For example, if both img3 and
      // text_pos are absent, the error names img3.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      ImageView btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.field_dialog;
      LinearLayout fieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (fieldDialog == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_my_collection;
      FrameLayout layoutMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCollection == null) {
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

      // The FrameLayout cast happens only after all lookups succeed. A root of another type fails
      // here with a ClassCastException, not with the missing-view error.
      return new DialogContentPopupBinding((FrameLayout) rootView, btnClose, btnDismiss, btnFavorite, btnMore, btnNext, btnPre, btnShare, fieldDialog, img1, img2, img3, img4, img5, layoutAd, layoutMyCollection, scrollView, textCategory, textContent, textPos, textSubContent, textTitle, viewGradient);
    }
    // getResourceName turns the int id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, which return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
