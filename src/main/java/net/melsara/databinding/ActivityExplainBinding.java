/*
 * Binds the activity_explain layout's four required children to typed fields: an included banner,
 * a ViewPager2, a TabLayout and a close ImageButton. inflate inflates with attachment off, adds
 * the root to the parent when asked, and then calls bind. bind looks up each id in order inside a
 * labeled block. A missing view breaks out and becomes a NullPointerException naming that view's
 * resource id. The banner include is wrapped in its own ContainerBannerBinding, so its field is a
 * nested binding rather than a view.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lib.page.core.databinding.ContainerBannerBinding;

import net.melsara.R;

public final class ActivityExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ViewPager2 menuPager;

  @NonNull
  public final TabLayout tabField;

  @NonNull
  public final ImageButton textClose;

  private ActivityExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerBannerBinding adView, @NonNull ViewPager2 menuPager,
      @NonNull TabLayout tabField, @NonNull ImageButton textClose) {
    this.rootView = rootView;
    this.adView = adView;
    this.menuPager = menuPager;
    this.tabField = tabField;
    this.textClose = textClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      // Looked up as a plain View because the id belongs to the included layout's root, which is
      // wrapped just below.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the banner's own bind runs even if a
      // later view turns out to be missing.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.menu_pager;
      ViewPager2 menuPager = ViewBindings.findChildViewById(rootView, id);
      if (menuPager == null) {
        break missingId;
      }

      id = R.id.tab_field;
      TabLayout tabField = ViewBindings.findChildViewById(rootView, id);
      if (tabField == null) {
        break missingId;
      }

      id = R.id.text_close;
      ImageButton textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityExplainBinding((LinearLayout) rootView, binding_adView, menuPager, tabField,
          textClose);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
