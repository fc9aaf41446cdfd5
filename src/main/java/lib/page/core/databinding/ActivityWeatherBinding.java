/*
 * Declares typed handles for the views of the activity_weather layout, plus static factories that
 * create or attach a binding for that layout. A subclass fills each public final field once,
 * through the constructor, so callers reach views directly instead of searching the hierarchy.
 * Every inflate overload ends in inflateInternal with R.layout.activity_weather, and every bind
 * overload ends in the inherited bind lookup for the same layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Two fields hold nested binding
 * objects instead of plain views.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.R;

/**
 * Abstract, so callers get instances only from the static factories below, which return the
 * concrete subclass that the library matches to the layout.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * A nested binding object rather than a raw view, so its own children are reached through its
   * fields.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout btnPermissionCheck;

  @NonNull
  public final ConstraintLayout btnPrayCheck;

  @NonNull
  public final AppCompatButton btnPraySkip;

  @NonNull
  public final ConstraintLayout btnWeatherDelivery;

  @NonNull
  public final LinearLayout btnWeatherRefresh;

  /**
   * Host view for a fragment; this class only exposes it and attaches no fragment itself.
   */
  @NonNull
  public final FragmentContainerView containerWeather;

  @NonNull
  public final ImageView dropIcon;

  /**
   * Also a nested binding object, like adView.
   */
  @NonNull
  public final LayoutRestrictBitbibleBannerBinding fieldRestrictMode;

  @NonNull
  public final LinearLayout fieldRoot;

  @NonNull
  public final ImageView iconWeatherDelivery;

  @NonNull
  public final ImageView imageWeatherDelivery;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgPermissionCheck;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView locationGuide1;

  @NonNull
  public final ImageView locationGuidePointer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LottieAnimationView refreshAnimation;

  @NonNull
  public final RelativeLayout refreshGuideLayout;

  @NonNull
  public final TextView settingGuide1;

  @NonNull
  public final ImageView settingGuidePointer;

  @NonNull
  public final TextView textWeatherDelivery;

  @NonNull
  public final TextView titleWeather;

  @NonNull
  public final TextView txtBtnCheck;

  @NonNull
  public final TextView txtPermissionCheck;

  /**
   * _localFieldCount goes to the base class, which sizes its array of observable-field listeners
   * from it. The remaining arguments are copied one-to-one into the final fields of the same name.
   */
  public ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adLayout, ContainerBannerBinding adView, TextView areaName,
      View bottomGradient, ConstraintLayout btnPermissionCheck, ConstraintLayout btnPrayCheck,
      AppCompatButton btnPraySkip, ConstraintLayout btnWeatherDelivery,
      LinearLayout btnWeatherRefresh, FragmentContainerView containerWeather, ImageView dropIcon,
      LayoutRestrictBitbibleBannerBinding fieldRestrictMode, LinearLayout fieldRoot,
      ImageView iconWeatherDelivery, ImageView imageWeatherDelivery, ImageView imgBtnCheck,
      ImageView imgPermissionCheck, LinearLayout layoutBottom, TextView locationGuide1,
      ImageView locationGuidePointer, ImageView locationIcon, LottieAnimationView refreshAnimation,
      RelativeLayout refreshGuideLayout, TextView settingGuide1, ImageView settingGuidePointer,
      TextView textWeatherDelivery, TextView titleWeather, TextView txtBtnCheck,
      TextView txtPermissionCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.areaName = areaName;
    this.bottomGradient = bottomGradient;
    this.btnPermissionCheck = btnPermissionCheck;
    this.btnPrayCheck = btnPrayCheck;
    this.btnPraySkip = btnPraySkip;
    this.btnWeatherDelivery = btnWeatherDelivery;
    this.btnWeatherRefresh = btnWeatherRefresh;
    this.containerWeather = containerWeather;
    this.dropIcon = dropIcon;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.iconWeatherDelivery = iconWeatherDelivery;
    this.imageWeatherDelivery = imageWeatherDelivery;
    this.imgBtnCheck = imgBtnCheck;
    this.imgPermissionCheck = imgPermissionCheck;
    this.layoutBottom = layoutBottom;
    this.locationGuide1 = locationGuide1;
    this.locationGuidePointer = locationGuidePointer;
    this.locationIcon = locationIcon;
    this.refreshAnimation = refreshAnimation;
    this.refreshGuideLayout = refreshGuideLayout;
    this.settingGuide1 = settingGuide1;
    this.settingGuidePointer = settingGuidePointer;
    this.textWeatherDelivery = textWeatherDelivery;
    this.titleWeather = titleWeather;
    this.txtBtnCheck = txtBtnCheck;
    this.txtPermissionCheck = txtPermissionCheck;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the component overload passes a null root and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true, the inflated hierarchy is added to root. The returned binding
    // is built the same way in both cases.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_weather through DataBindingUtil and returns the
    // binding matched to that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind builds the binding registered for R.layout.activity_weather from
    // the view. The cast assumes the result belongs to that layout.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
