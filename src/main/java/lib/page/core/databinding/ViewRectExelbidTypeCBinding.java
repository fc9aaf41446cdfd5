/*
 * Typed access to the view_rect_exelbid_type_c layout through data binding; only the root view is
 * exposed. Each inflate or bind overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that calls ViewDataBinding
 * with this layout id.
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
 * Binding for R.layout.view_rect_exelbid_type_c. It exposes only its root view.
 */
public abstract class ViewRectExelbidTypeCBinding extends ViewDataBinding {
  public ViewRectExelbidTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Adds no fields; the root and field count go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used just for layout parameters; when true, the tree is
    // added to it.
    return ViewDataBinding.<ViewRectExelbidTypeCBinding>inflateInternal(inflater, R.layout.view_rect_exelbid_type_c, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ViewRectExelbidTypeCBinding>inflateInternal(inflater, R.layout.view_rect_exelbid_type_c, null, false, component);
  }

  public static ViewRectExelbidTypeCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRectExelbidTypeCBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_rect_exelbid_type_c layout, since the result is cast to this
    // type.
    return (ViewRectExelbidTypeCBinding)bind(component, view, R.layout.view_rect_exelbid_type_c);
  }
}
