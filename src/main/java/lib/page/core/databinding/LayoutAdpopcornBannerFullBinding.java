/*
 * Holds the views of layout_adpopcorn_banner_full, each found once by id: inflate loads the
 * layout, adds it to a parent if asked, then hands the root to bind. bind looks up the close
 * image, the AdPopcornSSPBannerAd banner view and the progress close view in turn, and builds the
 * binding only when all three exist; otherwise it throws. There is no dirty state or rebind here,
 * only plain final references.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding (no data binding) for R.layout.layout_adpopcorn_banner_full: AdPopcornBannerController's full-screen banner with its close buttons.
 */
public final class LayoutAdpopcornBannerFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final AdPopcornSSPBannerAd banner;

  @NonNull
  public final View progressCloseBtn;

  private LayoutAdpopcornBannerFullBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose, @NonNull AdPopcornSSPBannerAd banner, @NonNull View progressCloseBtn) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.banner = banner;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params, while the add happens below;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_adpopcorn_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ad_close;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.banner;
      AdPopcornSSPBannerAd banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      View progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LayoutAdpopcornBannerFullBinding((RelativeLayout) rootView, adClose, banner, progressCloseBtn);
    }
    // For example, a missing banner leaves id at R.id.banner, so the message ends with that id's
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
