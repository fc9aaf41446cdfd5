/*
 * Exposes the views of the layout_admob_native_rect layout as public final fields, so callers can
 * fill a native ad from the Google Mobile Ads library without lookups. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * taking DataBindingUtil's default component when none is given. The constructor receives each
 * view already located by the subclass and stores it once; the fields never change afterwards.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_admob_native_rect. It exposes the views locationAdAdvertiserText,
 * locationAdDescriptionText, locationAdMainButton, locationAdTitleText, nativeAdMediaView, nativeAdView.
 */
public abstract class LayoutAdmobNativeRectBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationAdAdvertiserText;

  @NonNull
  public final TextView locationAdDescriptionText;

  @NonNull
  public final Button locationAdMainButton;

  @NonNull
  public final TextView locationAdTitleText;

  /**
   * Media view from the ads library that shows the ad's main image or video.
   */
  @NonNull
  public final MediaView nativeAdMediaView;

  /**
   * Unlike the other five views, this one is found through its id rather than a binding tag.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * The view arguments come in the order the subclass reads them from its bindings array; swapping
   * two of the same type, such as the TextViews, would compile and silently mislabel them.
   */
  public LayoutAdmobNativeRectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationAdAdvertiserText, TextView locationAdDescriptionText, Button locationAdMainButton,
      TextView locationAdTitleText, MediaView nativeAdMediaView, NativeAdView nativeAdView) {
    // _localFieldCount arrives as 0 from LayoutAdmobNativeRectBindingImpl, as the layout has no
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationAdAdvertiserText = locationAdAdvertiserText;
    this.locationAdDescriptionText = locationAdDescriptionText;
    this.locationAdMainButton = locationAdMainButton;
    this.locationAdTitleText = locationAdTitleText;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutAdmobNativeRectBinding>inflateInternal(inflater, R.layout.layout_admob_native_rect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is always detached.
    return ViewDataBinding.<LayoutAdmobNativeRectBinding>inflateInternal(inflater, R.layout.layout_admob_native_rect, null, false, component);
  }

  public static LayoutAdmobNativeRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdmobNativeRectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_admob_native_rect layout.
    return (LayoutAdmobNativeRectBinding)bind(component, view, R.layout.layout_admob_native_rect);
  }
}
