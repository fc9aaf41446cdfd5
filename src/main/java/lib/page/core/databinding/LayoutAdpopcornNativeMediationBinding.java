/*
 * Binds the native ad asset layout. inflate creates the tree detached, optionally adds it to the
 * parent, and calls bind; LayoutAdpopcornNativeFullMediationBinding also calls bind directly for
 * its included copy. bind looks up seven views in a fixed order and stops at the first missing
 * one. Only when all seven are found does it build an instance whose public fields expose them.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding (no data binding) for R.layout.layout_adpopcorn_native_mediation: the asset views of an AdPopcorn native ad and the close buttons, included by layout_adpopcorn_native_full_mediation.
 */
public final class LayoutAdpopcornNativeMediationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final TextView apsspNativeAdCtatext1;

  @NonNull
  public final TextView apsspNativeAdDesc1;

  @NonNull
  public final ImageView apsspNativeAdIconImage1;

  @NonNull
  public final ImageView apsspNativeAdMainImage1;

  @NonNull
  public final TextView apsspNativeAdTitle1;

  /**
   * Held as a plain View, so any view type carrying this id passes the lookup.
   */
  @NonNull
  public final View progressCloseBtn;

  private LayoutAdpopcornNativeMediationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose, @NonNull TextView apsspNativeAdCtatext1, @NonNull TextView apsspNativeAdDesc1, @NonNull ImageView apsspNativeAdIconImage1, @NonNull ImageView apsspNativeAdMainImage1, @NonNull TextView apsspNativeAdTitle1, @NonNull View progressCloseBtn) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.apsspNativeAdCtatext1 = apsspNativeAdCtatext1;
    this.apsspNativeAdDesc1 = apsspNativeAdDesc1;
    this.apsspNativeAdIconImage1 = apsspNativeAdIconImage1;
    this.apsspNativeAdMainImage1 = apsspNativeAdMainImage1;
    this.apsspNativeAdTitle1 = apsspNativeAdTitle1;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpopcornNativeMediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpopcornNativeMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding is done below so that bind sees this
    // layout's root rather than the parent. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_adpopcorn_native_mediation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpopcornNativeMediationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in this order, so when several are missing the exception names the earliest.
      // For example, with both ad_close and progress_close_btn absent, the message names ad_close.
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_ctatext1;
      TextView apsspNativeAdCtatext1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdCtatext1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_desc1;
      TextView apsspNativeAdDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdDesc1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_icon_image1;
      ImageView apsspNativeAdIconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdIconImage1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_main_image1;
      ImageView apsspNativeAdMainImage1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdMainImage1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_title1;
      TextView apsspNativeAdTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdTitle1 == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      // This is the last lookup; getting past it means all seven views exist.
      View progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a RelativeLayout throws
      // ClassCastException even when every id was found.
      return new LayoutAdpopcornNativeMediationBinding((RelativeLayout) rootView, adClose, apsspNativeAdCtatext1, apsspNativeAdDesc1, apsspNativeAdIconImage1, apsspNativeAdMainImage1, apsspNativeAdTitle1, progressCloseBtn);
    }
    // Resolves the failing int id to its full resource name for the message. If the id is not in
    // the resources reached through rootView, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
