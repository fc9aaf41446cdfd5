/*
 * Gives typed entry points to the item_spinner_inner layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The overloads without a component take
 * it from DataBindingUtil.getDefaultComponent(), so each call reaches the form that takes a
 * component in one step.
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
 * Binding for R.layout.item_spinner_inner. It exposes only its root view.
 */
public abstract class ItemSpinnerInnerBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable slots the base class tracks;
   * ItemSpinnerInnerBindingImpl passes 0.
   */
  public ItemSpinnerInnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpinnerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemSpinnerInnerBinding>inflateInternal(inflater, R.layout.item_spinner_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout params from the layout file are not resolved
    // against any container.
    return ViewDataBinding.<ItemSpinnerInnerBinding>inflateInternal(inflater, R.layout.item_spinner_inner, null, false, component);
  }

  public static ItemSpinnerInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_spinner_inner layout.
    return (ItemSpinnerInnerBinding)bind(component, view, R.layout.item_spinner_inner);
  }
}
