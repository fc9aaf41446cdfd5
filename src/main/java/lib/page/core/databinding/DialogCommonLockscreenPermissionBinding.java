/*
 * Declares the binding type for the common lock-screen permission dialog layout, which exposes no
 * child views. Overloads without a component fill in DataBindingUtil's default and forward. The
 * component-taking overloads call ViewDataBinding to inflate or bind the layout and cast the
 * result.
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
 * Binding for R.layout.dialog_common_lockscreen_permission. It exposes only its root view.
 */
public abstract class DialogCommonLockscreenPermissionBinding extends ViewDataBinding {
  /**
   * Holds no state of its own; the subclass passes zero local fields.
   */
  public DialogCommonLockscreenPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<DialogCommonLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_common_lockscreen_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogCommonLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_common_lockscreen_permission, null, false, component);
  }

  public static DialogCommonLockscreenPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonLockscreenPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from this layout.
    return (DialogCommonLockscreenPermissionBinding)bind(component, view, R.layout.dialog_common_lockscreen_permission);
  }
}
