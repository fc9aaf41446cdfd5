/*
 * Declares the binding type for the camera item layout and its two variables: data as a String and
 * vm as a GalleryViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_camera_item.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so the object returned is a concrete subclass chosen for this layout by the data
 * binding library.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import lib.page.core.gallery.GalleryViewModel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_camera_item. It exposes the views cameraPreview, itemIcon and the variables data, vm.
 */
public abstract class LayoutCameraItemBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Backing value for getData; it stays null until setData assigns it.
   */
  @Bindable
  protected String mData;

  /**
   * Backing value for getVm; it stays null until setVm assigns it.
   */
  @Bindable
  protected GalleryViewModel mVm;

  public LayoutCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview,
      ImageView itemIcon) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.itemIcon = itemIcon;
  }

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

  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root here is left to the library's inflate.
    return ViewDataBinding.<LayoutCameraItemBinding>inflateInternal(inflater, R.layout.layout_camera_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraItemBinding>inflateInternal(inflater, R.layout.layout_camera_item, null, false, component);
  }

  public static LayoutCameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (LayoutCameraItemBinding)bind(component, view, R.layout.layout_camera_item);
  }
}
