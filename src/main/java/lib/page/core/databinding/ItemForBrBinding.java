/*
 * Defines the item_for_br binding around two bindable slots, one a ViewModel and one an arbitrary
 * Object. The setters are abstract while the getters read the protected fields directly. The
 * static inflate and bind methods forward to ViewDataBinding with the layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.lifecycle.ViewModel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.item_for_br. It exposes no views by id and the variables vm, data.
 */
public abstract class ItemForBrBinding extends ViewDataBinding {
  @Bindable
  protected ViewModel mVm;

  /**
   * Typed as Object, so any value fits; getData returns it uncast.
   */
  @Bindable
  protected Object mData;

  public ItemForBrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Storage is left to the concrete binding; getVm reads mVm, which starts as null.
   */
  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, storage is left to the concrete binding; mData starts as null.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ItemForBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForBrBinding>inflateInternal(inflater, R.layout.item_for_br, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForBrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view unattached.
    return ViewDataBinding.<ItemForBrBinding>inflateInternal(inflater, R.layout.item_for_br, null, false, component);
  }

  public static ItemForBrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForBrBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree that was already inflated from item_for_br.
    return (ItemForBrBinding)bind(component, view, R.layout.item_for_br);
  }
}
