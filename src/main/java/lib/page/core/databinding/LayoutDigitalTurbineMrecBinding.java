/*
 * Declares the binding type for a layout whose only exposed view is the banner FrameLayout, with
 * no variables. Each inflate overload leads to ViewDataBinding.inflateInternal, and each bind
 * overload to ViewDataBinding.bind, with R.layout.layout_digital_turbine_mrec. Forms without a
 * component use DataBindingUtil.getDefaultComponent(). LayoutDigitalTurbineMrecBindingImpl is the
 * concrete subclass.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_digital_turbine_mrec: the Digital Turbine ad's banner container.
 */
public abstract class LayoutDigitalTurbineMrecBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  public LayoutDigitalTurbineMrecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction. The field is final, so a different view tree needs a new
    // binding.
    this.banner = banner;
  }

  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitalTurbineMrecBinding>inflateInternal(inflater, R.layout.layout_digital_turbine_mrec, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so the root gets no layout params until something adds
    // it.
    return ViewDataBinding.<LayoutDigitalTurbineMrecBinding>inflateInternal(inflater, R.layout.layout_digital_turbine_mrec, null, false, component);
  }

  public static LayoutDigitalTurbineMrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitalTurbineMrecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (LayoutDigitalTurbineMrecBinding)bind(component, view, R.layout.layout_digital_turbine_mrec);
  }
}
