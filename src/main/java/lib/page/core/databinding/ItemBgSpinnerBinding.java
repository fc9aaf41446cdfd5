/*
 * Provides typed inflate and bind methods for the item_bg_spinner layout. Overloads without a
 * component use DataBindingUtil's default component and forward to the overloads that call
 * ViewDataBinding with the layout id. The constructor only passes its arguments on, since the
 * layout names no views by id.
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
 * Binding for R.layout.item_bg_spinner. It exposes only its root view.
 */
public abstract class ItemBgSpinnerBinding extends ViewDataBinding {
  public ItemBgSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBgSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call; attachToRoot true adds the root to the given parent.
    return ViewDataBinding.<ItemBgSpinnerBinding>inflateInternal(inflater, R.layout.item_bg_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached.
    return ViewDataBinding.<ItemBgSpinnerBinding>inflateInternal(inflater, R.layout.item_bg_spinner, null, false, component);
  }

  public static ItemBgSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree that was already inflated from item_bg_spinner.
    return (ItemBgSpinnerBinding)bind(component, view, R.layout.item_bg_spinner);
  }
}
