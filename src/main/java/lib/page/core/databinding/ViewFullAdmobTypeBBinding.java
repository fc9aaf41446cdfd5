/*
 * Gives typed access to the view_full_admob_type_b layout through the data binding library, with
 * no view fields beyond the root. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_full_admob_type_b. It exposes only its root view.
 */
public abstract class ViewFullAdmobTypeBBinding extends ViewDataBinding {
  public ViewFullAdmobTypeBBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFullAdmobTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFullAdmobTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewFullAdmobTypeBBinding>inflateInternal(inflater, R.layout.view_full_admob_type_b, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFullAdmobTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFullAdmobTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ViewFullAdmobTypeBBinding>inflateInternal(inflater, R.layout.view_full_admob_type_b, null, false, component);
  }

  public static ViewFullAdmobTypeBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullAdmobTypeBBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a view_full_admob_type_b
    // layout.
    return (ViewFullAdmobTypeBBinding)bind(component, view, R.layout.view_full_admob_type_b);
  }
}
