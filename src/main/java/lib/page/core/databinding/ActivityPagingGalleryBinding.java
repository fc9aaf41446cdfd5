/*
 * Plain view binding, without data binding, for activity_paging_gallery: it holds the
 * ConstraintLayout root and seven required child views. inflate always inflates detached, then
 * adds the view itself when asked. bind looks up each child by id in a fixed order. The first id
 * not found ends the lookup and raises a NullPointerException naming that id's resource, so a
 * binding exists only when every view is present.
 */
package lib.page.core.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import lib.page.core.R;

/**
 * View binding of R.layout.activity_paging_gallery (the activity_paging_gallery layout has no
 * entry in the module's DataBinderMapperImpl).
 */
public final class ActivityPagingGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final FrameLayout fieldGuide;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView txtDialogBtn;

  private ActivityPagingGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight,
      @NonNull FrameLayout fieldGuide,
      @NonNull ViewPager2 pager,
      @NonNull TextView textCount,
      @NonNull TextView txtDialogBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.fieldGuide = fieldGuide;
    this.pager = pager;
    this.textCount = textCount;
    this.txtDialogBtn = txtDialogBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while this
    // method decides about adding.
    View root = inflater.inflate(R.layout.activity_paging_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagingGalleryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, so reaching
    // the return means all seven views were found. ViewBindings.findChildViewById searches under
    // the root's children, not the root itself.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.field_guide;
      FrameLayout fieldGuide = ViewBindings.findChildViewById(rootView, id);
      if (fieldGuide == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.txt_dialog_btn;
      TextView txtDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityPagingGalleryBinding((ConstraintLayout) rootView, btnClose, btnLeft, btnRight, fieldGuide, pager, textCount, txtDialogBtn);
    }
    // For example, if only txt_dialog_btn is absent, the first six lookups pass and the message
    // ends with a name of the form package:id/txt_dialog_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
