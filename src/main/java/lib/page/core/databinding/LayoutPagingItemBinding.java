/*
 * Declares the binding type for the paging item layout. It has three views, a ConstraintLayout, a
 * radio ImageView and a counter TextView, and two variables: data as a PagingViewModel.PagingItem
 * and vm as a PagingViewModel. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * and every bind overload to ViewDataBinding.bind, keyed by R.layout.layout_paging_item.
 * DataBindingUtil.getDefaultComponent() fills in an omitted component. The setters are abstract,
 * leaving the storing of the variables to a concrete subclass.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import lib.page.core.gallery.PagingViewModel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_paging_item. It exposes the views fieldTop, imgRadio, textCounter and the variables data, vm.
 */
public abstract class LayoutPagingItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fieldTop;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final TextView textCounter;

  /**
   * The item returned by getData; it is null before setData is called.
   */
  @Bindable
  protected PagingViewModel.PagingItem mData;

  /**
   * The value returned by getVm; it is null before setVm is called.
   */
  @Bindable
  protected PagingViewModel mVm;

  public LayoutPagingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fieldTop,
      ImageView imgRadio,
      TextView textCounter) {
    // localFieldCount is handed to ViewDataBinding, which allocates that many observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTop = fieldTop;
    this.imgRadio = imgRadio;
    this.textCounter = textCounter;
  }

  public abstract void setData(@Nullable PagingViewModel.PagingItem data);

  @Nullable
  public PagingViewModel.PagingItem getData() {
    return mData;
  }

  public abstract void setVm(@Nullable PagingViewModel vm);

  @Nullable
  public PagingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, attaching is done inside the library, not here.
    return ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, so no layout params.
    return ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, null, false, component);
  }

  public static LayoutPagingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPagingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (LayoutPagingItemBinding)bind(component, view, R.layout.layout_paging_item);
  }
}
