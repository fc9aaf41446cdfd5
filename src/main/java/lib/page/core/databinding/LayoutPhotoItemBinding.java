/*
 * Gives typed access to the three views of the photo item layout and keeps two bindable values, a
 * string and a GalleryViewModel, for that layout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil's default component. A
 * subclass implements the setters, and the getters return whatever has been stored in mData and
 * mVm, which is null until something stores a value.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import lib.page.core.gallery.GalleryViewModel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_photo_item. It exposes the views imgPhoto, itemSelect, selectedFrame and the variables data, vm.
 */
public abstract class LayoutPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final View selectedFrame;

  @Bindable
  protected String mData;

  @Bindable
  protected GalleryViewModel mVm;

  public LayoutPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto,
      ImageView itemSelect,
      View selectedFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.itemSelect = itemSelect;
    this.selectedFrame = selectedFrame;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and rebound. getData only
   * reads the field back.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setVm(@Nullable GalleryViewModel vm);

  @Nullable
  public GalleryViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params and the caller adds the view later.
   */
  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoItemBinding>inflateInternal(inflater, R.layout.layout_photo_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so no parent layout params apply and the caller must
   * place the returned root itself.
   */
  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoItemBinding>inflateInternal(inflater, R.layout.layout_photo_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_photo_item rather than inflating a new one. The cast
   * assumes the view's layout matches that id.
   */
  public static LayoutPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPhotoItemBinding)bind(component, view, R.layout.layout_photo_item);
  }
}
