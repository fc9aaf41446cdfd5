/*
 * Wraps the full-screen native ad layout. inflate builds the view tree without attaching it, adds
 * it to the parent only when asked, and passes the root to bind. bind finds the
 * AdPopcornSSPNativeAd container and the included asset layout by id, and binds that included
 * layout through LayoutAdpopcornNativeMediationBinding.bind. It then returns an instance holding
 * the root and both children. Any missing view aborts with NullPointerException.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding (no data binding) for R.layout.layout_adpopcorn_native_full_mediation: AdPopcornNativeFullLoader's native ad view holding the included asset views.
 */
public final class LayoutAdpopcornNativeFullMediationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdPopcornSSPNativeAd adpopcornNativeAd;

  @NonNull
  public final LayoutAdpopcornNativeMediationBinding adpopcornNativeAdView;

  private LayoutAdpopcornNativeFullMediationBinding(@NonNull RelativeLayout rootView, @NonNull AdPopcornSSPNativeAd adpopcornNativeAd, @NonNull LayoutAdpopcornNativeMediationBinding adpopcornNativeAdView) {
    this.rootView = rootView;
    this.adpopcornNativeAd = adpopcornNativeAd;
    this.adpopcornNativeAdView = adpopcornNativeAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpopcornNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root comes back without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpopcornNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives this layout's own root.
    // If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_adpopcorn_native_full_mediation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpopcornNativeFullMediationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.adpopcorn_native_ad;
      AdPopcornSSPNativeAd adpopcornNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (adpopcornNativeAd == null) {
        break missingId;
      }

      id = R.id.adpopcorn_native_ad_view;
      View adpopcornNativeAdViewView = ViewBindings.findChildViewById(rootView, id);
      if (adpopcornNativeAdViewView == null) {
        break missingId;
      }
      // This checks the included layout's own views as well. A failure there throws from the
      // nested bind and names that layout's missing id.
      LayoutAdpopcornNativeMediationBinding adpopcornNativeAdView = LayoutAdpopcornNativeMediationBinding.bind(adpopcornNativeAdViewView);

      return new LayoutAdpopcornNativeFullMediationBinding((RelativeLayout) rootView, adpopcornNativeAd, adpopcornNativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
