/*
 * Declares the data-binding type for a saved background item row, with a GalleryEntity and an
 * EditBGViewModel as bindable variables. The static inflate and bind calls go through
 * ViewDataBinding and DataBindingUtil, which create the concrete subclass for
 * R.layout.layout_saved_bg_item. The setters are abstract so that subclass can mark dirty state
 * and schedule a rebind.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.GalleryEntity;

import net.melsara.R;
import net.melsara.setting.background.EditBGViewModel;

public abstract class LayoutSavedBgItemBinding extends ViewDataBinding {
  /**
   * Set through setData and read by the subclass when it rebinds views and handles clicks; it may
   * be null.
   */
  @Bindable
  protected GalleryEntity mData;

  @Bindable
  protected EditBGViewModel mVm;

  public LayoutSavedBgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GalleryEntity data);

  @Nullable
  public GalleryEntity getData() {
    return mData;
  }

  public abstract void setVm(@Nullable EditBGViewModel vm);

  @Nullable
  public EditBGViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSavedBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component and then
    // reach the deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSavedBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a detached row the caller adds itself.
    return ViewDataBinding.<LayoutSavedBgItemBinding>inflateInternal(inflater, R.layout.layout_saved_bg_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSavedBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSavedBgItemBinding>inflateInternal(inflater, R.layout.layout_saved_bg_item, parent, attachToParent, component);
  }

  public static LayoutSavedBgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedBgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout ID, and the cast expects view to have been inflated from
    // R.layout.layout_saved_bg_item.
    return (LayoutSavedBgItemBinding)bind(component, view, R.layout.layout_saved_bg_item);
  }
}
