/*
 * Gives typed entry points to the item_weather_hourly layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind on an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so only the forms taking a component call into the base
 * class.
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
 * Binding for R.layout.item_weather_hourly. It exposes only its root view.
 */
public abstract class ItemWeatherHourlyBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observables to track;
   * ItemWeatherHourlyBindingImpl passes 0.
   */
  public ItemWeatherHourlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root's layout params apply but the view is not added to root.
    return ViewDataBinding.<ItemWeatherHourlyBinding>inflateInternal(inflater, R.layout.item_weather_hourly, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the result is never attached.
    return ViewDataBinding.<ItemWeatherHourlyBinding>inflateInternal(inflater, R.layout.item_weather_hourly, null, false, component);
  }

  public static ItemWeatherHourlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherHourlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an item_weather_hourly layout.
    return (ItemWeatherHourlyBinding)bind(component, view, R.layout.item_weather_hourly);
  }
}
