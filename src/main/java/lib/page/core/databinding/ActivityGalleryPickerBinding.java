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
 * Binding for R.layout.activity_gallery_picker. It exposes only its root view.
 */
public abstract class ActivityGalleryPickerBinding extends ViewDataBinding {
  public ActivityGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryPickerBinding>inflateInternal(inflater, R.layout.activity_gallery_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryPickerBinding>inflateInternal(inflater, R.layout.activity_gallery_picker, null, false, component);
  }

  public static ActivityGalleryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGalleryPickerBinding)bind(component, view, R.layout.activity_gallery_picker);
  }
}
