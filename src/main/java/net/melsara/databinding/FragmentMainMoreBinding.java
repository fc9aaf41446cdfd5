/*
 * Wraps the inflated "more" layout, rooted at a ConstraintLayout, and exposes fifteen children,
 * one of which is a nested banner binding rather than a view. inflate always goes through bind,
 * which walks the ids in a fixed order. It stops at the first id it cannot find and throws with
 * that id's resource name; otherwise it builds the instance through the private constructor. All
 * fields are final and set once, so the binding holds no mutable state of its own.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;

import net.melsara.R;
import net.melsara.custom.bottomSwipeRefreshLayout.SwipeRefreshLayoutBottom;

/**
 * Provides direct access to all the Views
 * that belong to the layout.
 *
 * To access the properties of these Views,
 * use the following objects directly:
 *
 * <table>
 * <caption>View details</caption>
 * <tr><th>View id</th><th>Class</th><th>Variable Name</th></tr>
 * <tr><td>text_center</td><td>android.widget.TextView</td><td>textCenter</td></tr>
 * <tr><td>button_done</td><td>android.widget.LinearLayout</td><td>buttonDone</td></tr>
 * <tr><td>text_done</td><td>android.widget.TextView</td><td>textDone</td></tr>
 * <tr><td>btn_favorite</td><td>android.widget.ImageView</td><td>btnFavorite</td></tr>
 * <tr><td>field_image</td><td>android.widget.LinearLayout</td><td>fieldImage</td></tr>
 * <tr><td>field_top</td><td>android.widget.LinearLayout</td><td>fieldTop</td></tr>
 * <tr><td>btn_dismiss</td><td>android.widget.ImageView</td><td>btnDismiss</td></tr>
 * <tr><td>btn_share</td><td>android.widget.ImageView</td><td>btnShare</td></tr>
 * <tr><td>swipeRefreshLayout</td><td>net.melsara.custom.bottomSwipeRefreshLayout.SwipeRefreshLayoutBottom</td><td>swipeRefreshLayout</td></tr>
 * <tr><td>scroll</td><td>android.widget.HorizontalScrollView</td><td>scroll</td></tr>
 * <tr><td>text_sub</td><td>android.widget.TextView</td><td>textSub</td></tr>
 * <tr><td>scroll_view</td><td>android.widget.ScrollView</td><td>scrollView</td></tr>
 * <tr><td>ad_layout</td><td>androidx.constraintlayout.widget.ConstraintLayout</td><td>adLayout</td></tr>
 * <tr><td>img_done</td><td>android.widget.ImageView</td><td>imgDone</td></tr>
 * <tr><td>ad_view</td><td>lib.page.core.databinding.ContainerBannerBinding</td><td>adView</td></tr>
 * </table>
 */
public final class FragmentMainMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * Holds the binding built from the ad_view subtree, so that subtree's views are reached through
   * this object rather than as fields of this class.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout buttonDone;

  @NonNull
  public final LinearLayout fieldImage;

  @NonNull
  public final LinearLayout fieldTop;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayoutBottom swipeRefreshLayout;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textSub;

  /**
   * Called only from bind, after every view and the nested binding were obtained, so no argument
   * is null.
   */
  private FragmentMainMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ContainerBannerBinding adView,
      @NonNull ImageView btnDismiss, @NonNull ImageView btnFavorite, @NonNull ImageView btnShare,
      @NonNull LinearLayout buttonDone, @NonNull LinearLayout fieldImage,
      @NonNull LinearLayout fieldTop, @NonNull ImageView imgDone,
      @NonNull HorizontalScrollView scroll, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayoutBottom swipeRefreshLayout, @NonNull TextView textCenter,
      @NonNull TextView textDone, @NonNull TextView textSub) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.btnDismiss = btnDismiss;
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.buttonDone = buttonDone;
    this.fieldImage = fieldImage;
    this.fieldTop = fieldTop;
    this.imgDone = imgDone;
    this.scroll = scroll;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textCenter = textCenter;
    this.textDone = textDone;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind then casts
    // to ConstraintLayout; attaching happens by hand next.
    View root = inflater.inflate(R.layout.fragment_main_more, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    // Lookups run in the field order below, so if several views are missing only the first is
    // reported; for example, with both btn_share and text_sub absent, the message names btn_share.
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // Found as a plain View because only its subtree is bound here, not its own type.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // ContainerBannerBinding.bind is not wrapped here, so any exception it raises propagates
      // unchanged instead of the missing-view message below.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.button_done;
      LinearLayout buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.field_image;
      LinearLayout fieldImage = ViewBindings.findChildViewById(rootView, id);
      if (fieldImage == null) {
        break missingId;
      }

      id = R.id.field_top;
      LinearLayout fieldTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldTop == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The generic lookup's result is assigned to SwipeRefreshLayoutBottom, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      SwipeRefreshLayoutBottom swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type fails here even
      // after all fifteen lookups have succeeded.
      return new FragmentMainMoreBinding((ConstraintLayout) rootView, adLayout, binding_adView,
          btnDismiss, btnFavorite, btnShare, buttonDone, fieldImage, fieldTop, imgDone, scroll,
          scrollView, swipeRefreshLayout, textCenter, textDone, textSub);
    }
    // getResourceName turns the saved id into a name of the form package:id/entry; for example, it
    // ends in id/text_done when text_done is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
