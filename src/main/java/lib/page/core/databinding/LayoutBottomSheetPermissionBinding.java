/*
 * Binds the permission bottom-sheet layout. inflate builds it detached, optionally adds it to the
 * parent, and passes the root to bind. bind requires the icon, divider, description and title
 * views, checked in that order, and throws NullPointerException naming the first one absent.
 * Otherwise it returns a binding exposing those views and the LinearLayout root.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lib.page.core.R;

/**
 * View binding of R.layout.layout_bottom_sheet_permission (the layout has no entry in the module's DataBinderMapperImpl).
 */
public final class LayoutBottomSheetPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as View, so the divider may be any widget that carries this id.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private LayoutBottomSheetPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull View itemDivider, @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemDivider = itemDivider;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the returned root is this
    // layout's LinearLayout. Attaching afterwards then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the missing view. For example, a
      // layout lacking only text_desc reports text_desc.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root other than LinearLayout throws ClassCastException.
      return new LayoutBottomSheetPermissionBinding((LinearLayout) rootView, imgIcon, itemDivider, textDesc, textTitle);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
