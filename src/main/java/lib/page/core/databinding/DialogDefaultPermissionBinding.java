/*
 * Declares the binding type for the default permission dialog layout, with no child view fields.
 * The overloads without a component pass DataBindingUtil's default component on. The
 * component-taking overloads delegate inflation or binding to ViewDataBinding and cast the result.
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
 * Binding for R.layout.dialog_default_permission. It exposes only its root view.
 */
public abstract class DialogDefaultPermissionBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes zero local fields.
   */
  public DialogDefaultPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<DialogDefaultPermissionBinding>inflateInternal(inflater, R.layout.dialog_default_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<DialogDefaultPermissionBinding>inflateInternal(inflater, R.layout.dialog_default_permission, null, false, component);
  }

  public static DialogDefaultPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the lookup by layout id to yield this binding.
    return (DialogDefaultPermissionBinding)bind(component, view, R.layout.dialog_default_permission);
  }
}
