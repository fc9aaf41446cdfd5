/*
 * Looks up the seven id-bearing views under the activity_edit_bg root and holds them as typed
 * fields. It has no data-binding base class and keeps no rebind state. inflate always inflates
 * with attachment off, optionally adds the root to the parent, and then calls bind. bind searches
 * for each required view in a fixed order inside a labeled block. The first one not found breaks
 * out, and the id of that lookup is turned into a resource name for a NullPointerException.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class ActivityEditBgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView buttonDeleteAll;

  @NonNull
  public final Button buttonPickAlbum;

  @NonNull
  public final Button buttonPickPhoto;

  @NonNull
  public final RecyclerView rcPhoto;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalCount;

  private ActivityEditBgBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonClose,
      @NonNull ImageView buttonDeleteAll, @NonNull Button buttonPickAlbum,
      @NonNull Button buttonPickPhoto, @NonNull RecyclerView rcPhoto, @NonNull TextView textTitle,
      @NonNull TextView textTotalCount) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDeleteAll = buttonDeleteAll;
    this.buttonPickAlbum = buttonPickAlbum;
    this.buttonPickPhoto = buttonPickPhoto;
    this.rcPhoto = rcPhoto;
    this.textTitle = textTitle;
    this.textTotalCount = textTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment happens through addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBgBinding bind(@NonNull View rootView) {
    // Each lookup first assigns its id here, so after a break this variable still names the view
    // that was missing.
    int id;
    // Each step that finds nothing breaks out of this block, skipping the later lookups and the
    // constructor call.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_delete_all;
      ImageView buttonDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAll == null) {
        break missingId;
      }

      id = R.id.button_pick_album;
      Button buttonPickAlbum = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickAlbum == null) {
        break missingId;
      }

      id = R.id.button_pick_photo;
      Button buttonPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickPhoto == null) {
        break missingId;
      }

      id = R.id.rc_photo;
      RecyclerView rcPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcPhoto == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_count;
      TextView textTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCount == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ActivityEditBgBinding((ConstraintLayout) rootView, buttonClose, buttonDeleteAll,
          buttonPickAlbum, buttonPickPhoto, rcPhoto, textTitle, textTotalCount);
    }
    // For example, if rc_photo is absent, id still holds R.id.rc_photo here, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
