/*
 * Provides typed entry points that inflate or bind the dialog_weather_setting_core layout through
 * ViewDataBinding. Each inflate overload that takes no component fills in DataBindingUtil's
 * default component and forwards to the overload that calls inflateInternal with the layout id.
 * The bind overloads follow the same pattern for a view that is already inflated.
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
 * Binding for R.layout.dialog_weather_setting_core. It exposes only its root view.
 */
public abstract class DialogWeatherSettingCoreBinding extends ViewDataBinding {
  /**
   * Only passes the arguments to ViewDataBinding; there are no views by id to store here.
   */
  public DialogWeatherSettingCoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeatherSettingCoreBinding>inflateInternal(inflater, R.layout.dialog_weather_setting_core, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is returned without a parent.
    return ViewDataBinding.<DialogWeatherSettingCoreBinding>inflateInternal(inflater, R.layout.dialog_weather_setting_core, null, false, component);
  }

  public static DialogWeatherSettingCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeatherSettingCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree as this layout, which is identified by its layout id.
    return (DialogWeatherSettingCoreBinding)bind(component, view, R.layout.dialog_weather_setting_core);
  }
}
