/*
 * View binding, without data binding, for a full-screen ad layout. It holds a RelativeLayout root,
 * a close view, a close-progress view, an ad view and a nested binding for a container view. All
 * lookups happen once, in the constructor, with findViewById from the root. bind only casts the
 * root and leaves the child lookups to the constructor. inflate inflates detached and adds the
 * view to parent only when asked.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altelin.exelbid.MPartnersAdView;

import lib.page.core.R;

/**
 * View binding (no data binding) for R.layout.app_layout_exelbid_banner_full_mediation, the
 * full-screen ad that shows Exelbid or, through mediation, Digital Turbine.
 */
public final class AppLayoutExelbidBannerFullMediationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final View adClose;
  @NonNull
  public final LayoutDigitalTurbineMrecBinding digitalTurbineContainer;
  @NonNull
  public final MPartnersAdView exelbidView;
  @NonNull
  public final View progressCloseBtn;

  private AppLayoutExelbidBannerFullMediationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the root and its descendants and returns the first view with that id.
    this.adClose = rootView.findViewById(R.id.ad_close);
    // The container view is found first and then wrapped by the nested binding's bind.
    this.digitalTurbineContainer = LayoutDigitalTurbineMrecBinding.bind(rootView.findViewById(R.id.digital_turbine_container));
    this.exelbidView = rootView.findViewById(R.id.exelbid_view);
    this.progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutExelbidBannerFullMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_layout_exelbid_banner_full_mediation, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutExelbidBannerFullMediationBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root is a RelativeLayout.
    return new AppLayoutExelbidBannerFullMediationBinding((RelativeLayout) rootView);
  }
}
