/*
 * Wraps the views of the activity_select_category layout so callers get typed references instead
 * of looking views up by id. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind finds the four required children, wraps the banner child in its own
 * ContainerBannerBinding, and stores them all in final fields. A binding is created only after
 * every child is found, so each field is non-null afterwards.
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

public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the banner child rather than the raw view; bind derives it with
   * ContainerBannerBinding.bind.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ViewPager2 menuPager;

  @NonNull
  public final TabLayout tabField;

  @NonNull
  public final ImageButton textClose;

  private ActivitySelectCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because inflating with
    // attach set to true would return the parent rather than the layout root, and bind must search
    // under the layout root.
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_view;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectCategoryBinding((LinearLayout) rootView, binding_adView, menuPager,
          tabField, textClose);
    }
    // Reached only through a break, so id holds the first id that was not found, checked in the
    // order ad_view, menu_pager, tab_field, text_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
