/*
 * Holds the LinearLayout root of the banner together with its two required children. bind looks up
 * each child by id and throws if either one is absent. Both inflate overloads inflate the layout
 * and hand the new root to bind, so every instance passes the same checks.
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
 * View binding (no data binding) for R.layout.layout_restrict_bitbible_banner, included by
 * activity_weather: the banner's description text and close button.
 */
public final class LayoutRestrictBitbibleBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView textDesc;

  /**
   * Only bind calls this constructor, after both children have been found, so none of the fields
   * is null.
   */
  private LayoutRestrictBitbibleBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestrictBitbibleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestrictBitbibleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout params while leaving the
    // attaching to the addView below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_restrict_bitbible_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestrictBitbibleBannerBinding bind(@NonNull View rootView) {
    // A missing required view names its id in the exception.
    int id;
    // id keeps the last id looked up, so after a break it names the first view that is missing.
    // btn_close is checked first, so if both are absent the message names btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutRestrictBitbibleBannerBinding((LinearLayout) rootView, btnClose, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
