package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;

import lib.page.core.R;

/**
 * View binding (no data binding) for R.layout.layout_adpopcorn_banner_full, the AdPopcorn 300x250
 * banner in the full-screen ad dialog.
 */
public final class LayoutAdpopcornBannerFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final View adClose;
  @NonNull
  public final AdPopcornSSPBannerAd banner;
  @NonNull
  public final View progressCloseBtn;

  private LayoutAdpopcornBannerFullBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.adClose = rootView.findViewById(R.id.ad_close);
    this.banner = rootView.findViewById(R.id.banner);
    this.progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adpopcorn_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding bind(@NonNull View rootView) {
    return new LayoutAdpopcornBannerFullBinding((RelativeLayout) rootView);
  }
}
