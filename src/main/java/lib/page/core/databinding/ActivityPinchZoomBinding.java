/*
 * Gives typed access to the activity_pinch_zoom layout through the data binding library; the
 * layout exposes only its root view. Each inflate or bind overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin passes the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for R.layout.activity_pinch_zoom. It exposes only its root view.
 */
public abstract class ActivityPinchZoomBinding extends ViewDataBinding {
  /**
   * Called by the subclass. _localFieldCount counts watched observable fields, and
   * ActivityPinchZoomBindingImpl passes 0.
   */
  public ActivityPinchZoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. The view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached until the caller attaches it.
    return ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, null, false, component);
  }

  public static ActivityPinchZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinchZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_pinch_zoom. The library builds the binding for
    // that layout id, and the result is cast to this type.
    return (ActivityPinchZoomBinding)bind(component, view, R.layout.activity_pinch_zoom);
  }
}
