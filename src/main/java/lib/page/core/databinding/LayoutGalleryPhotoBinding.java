/*
 * Declares the binding type for the gallery photo layout, which exposes a partial-access view and
 * a RecyclerView and has no variables. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads in ViewDataBinding.bind, both keyed by R.layout.layout_gallery_photo.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * LayoutGalleryPhotoBindingImpl is its concrete subclass.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_gallery_photo. It exposes the views partialAccess, rcView.
 */
public abstract class LayoutGalleryPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View partialAccess;

  @NonNull
  public final RecyclerView rcView;

  public LayoutGalleryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View partialAccess,
      RecyclerView rcView) {
    // The views arrive already looked up and cast by the subclass constructor; this class only
    // stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.partialAccess = partialAccess;
    this.rcView = rcView;
  }

  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library's inflate handles the attaching.
    return ViewDataBinding.<LayoutGalleryPhotoBinding>inflateInternal(inflater, R.layout.layout_gallery_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: null root and attachToRoot false.
    return ViewDataBinding.<LayoutGalleryPhotoBinding>inflateInternal(inflater, R.layout.layout_gallery_photo, null, false, component);
  }

  public static LayoutGalleryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGalleryPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this type.
    return (LayoutGalleryPhotoBinding)bind(component, view, R.layout.layout_gallery_photo);
  }
}
