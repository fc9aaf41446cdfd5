/*
 * Plain view binding for bottom_sheet_noti_permission: a LinearLayout root with a done button, a
 * container and a title text. bind looks up btn_done, field_all and text_title in that order
 * beneath the root. The first missing id stops the lookup and raises a NullPointerException
 * carrying that id's resource name. inflate inflates detached and attaches the view to parent only
 * on request.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lib.page.core.R;

/**
 * View binding of R.layout.bottom_sheet_noti_permission (the layout has no entry in the module's DataBinderMapperImpl).
 */
public final class BottomSheetNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LinearLayout fieldAll;

  @NonNull
  public final TextView textTitle;

  /**
   * The arguments arrive in the same order as the lookups in bind.
   */
  private BottomSheetNotiPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone, @NonNull LinearLayout fieldAll, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.fieldAll = fieldAll;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; adding happens in the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_noti_permission, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id still holding the failed lookup. For example, a missing text_title
    // leaves id at R.id.text_title after the first two views were found.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.field_all;
      LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BottomSheetNotiPermissionBinding((LinearLayout) rootView, btnDone, fieldAll, textTitle);
    }
    // The resource name has the form package:id/entry, which identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
