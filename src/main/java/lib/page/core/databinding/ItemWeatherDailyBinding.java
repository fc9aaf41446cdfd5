/*
 * Gives typed entry points to the item_weather_daily layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind on an already inflated view. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and pass it on, so the component-taking forms do the
 * actual work.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.item_weather_daily. It exposes only its root view.
 */
public abstract class ItemWeatherDailyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * ItemWeatherDailyBindingImpl passes 0.
   */
  public ItemWeatherDailyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params; the new view stays detached.
    return ViewDataBinding.<ItemWeatherDailyBinding>inflateInternal(inflater, R.layout.item_weather_daily, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated view is always returned detached.
    return ViewDataBinding.<ItemWeatherDailyBinding>inflateInternal(inflater, R.layout.item_weather_daily, null, false, component);
  }

  public static ItemWeatherDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an item_weather_daily layout.
    return (ItemWeatherDailyBinding)bind(component, view, R.layout.item_weather_daily);
  }
}
