/*
 * Gives typed access to the activity_gallery_picker layout through the data binding library,
 * exposing seven child views as final fields. The concrete subclass finds those views once, in its
 * constructor, and passes them up to the constructor here. The fields therefore never change for
 * the binding's lifetime. The inflate and bind overloads without a component argument forward to
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;

/**
 * Binding for R.layout.activity_gallery_picker. It exposes the views btnComplete, fieldFragment, fieldShortcuts, loadingProgressBar, recyclerShortcuts, spinnerAlbum, textSelCount.
 */
public abstract class ActivityGalleryPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final FrameLayout fieldFragment;

  @NonNull
  public final ConstraintLayout fieldShortcuts;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView recyclerShortcuts;

  @NonNull
  public final Spinner spinnerAlbum;

  @NonNull
  public final TextView textSelCount;

  /**
   * The arguments follow the field order, and the subclass fills them from mapBindings slots 1 to
   * 7. Reordering the parameters here must be matched there, or views land in the wrong fields or
   * fail their casts.
   */
  public ActivityGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete,
      FrameLayout fieldFragment,
      ConstraintLayout fieldShortcuts,
      ProgressBar loadingProgressBar,
      RecyclerView recyclerShortcuts,
      Spinner spinnerAlbum,
      TextView textSelCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.fieldFragment = fieldFragment;
    this.fieldShortcuts = fieldShortcuts;
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerShortcuts = recyclerShortcuts;
    this.spinnerAlbum = spinnerAlbum;
    this.textSelCount = textSelCount;
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view. The view is added to root only
    // when attachToRoot is true.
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
    // Inflates with no parent, so the root is detached until the caller attaches it, for example
    // with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityGalleryPickerBinding>inflateInternal(inflater, R.layout.activity_gallery_picker, null, false, component);
  }

  public static ActivityGalleryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_gallery_picker. The library builds the binding for
    // that layout id, and the result is cast to this type.
    return (ActivityGalleryPickerBinding)bind(component, view, R.layout.activity_gallery_picker);
  }
}
