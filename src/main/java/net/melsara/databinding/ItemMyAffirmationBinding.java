/*
 * Gives typed access to the item_my_affirmation layout, whose ConstraintLayout root holds twelve
 * required children: six image views and image buttons, an inner ConstraintLayout, a gallery
 * RecyclerView and four text views. inflate inflates without letting the inflater attach the view,
 * adds the root to the parent only when asked, and then calls bind. bind checks the children one
 * at a time in a fixed order and stops at the first id that has no view. Only after all twelve
 * lookups succeed does it call the private constructor. A holder therefore never exists with a
 * missing child.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class ItemMyAffirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, like btnMoveList, while the other four action controls are ImageButton;
   * the types must match the layout or bind's lookup returns the wrong type.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageView btnMoveList;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ConstraintLayout fieldItem;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSubcontent;

  @NonNull
  public final TextView textTitle;

  private ItemMyAffirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageButton btnDismiss,
      @NonNull ImageButton btnFavorite, @NonNull ImageButton btnMore,
      @NonNull ImageView btnMoveList, @NonNull ImageButton btnShare,
      @NonNull ConstraintLayout fieldItem, @NonNull RecyclerView recyclerGallery,
      @NonNull TextView textContent, @NonNull TextView textDate, @NonNull TextView textSubcontent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDismiss = btnDismiss;
    this.btnFavorite = btnFavorite;
    this.btnMore = btnMore;
    this.btnMoveList = btnMoveList;
    this.btnShare = btnShare;
    this.fieldItem = fieldItem;
    this.recyclerGallery = recyclerGallery;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textSubcontent = textSubcontent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must not be null,
    // because the root is added to it directly.
    View root = inflater.inflate(R.layout.item_my_affirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAffirmationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing; for example,
    // if both btn_share and text_title are absent, the message names btn_share, because it is
    // checked first.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_move_list;
      ImageView btnMoveList = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveList == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.field_item;
      ConstraintLayout fieldItem = ViewBindings.findChildViewById(rootView, id);
      if (fieldItem == null) {
        break missingId;
      }

      id = R.id.recycler_gallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_subcontent;
      TextView textSubcontent = ViewBindings.findChildViewById(rootView, id);
      if (textSubcontent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout root;
      // another root type fails with ClassCastException.
      return new ItemMyAffirmationBinding((ConstraintLayout) rootView, btnDelete, btnDismiss,
          btnFavorite, btnMore, btnMoveList, btnShare, fieldItem, recyclerGallery, textContent,
          textDate, textSubcontent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaced as NullPointerException with the resource name, e.g. "Missing required view with
    // ID: net.melsara:id/text_date".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
