/*
 * Inflates or binds a layout whose binding exposes only its root view. inflate returns a new view
 * tree, attached to a parent or left detached. bind wraps a tree that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id.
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
 * Binding for R.layout.lib_core_card_image. It exposes only its root view.
 */
public abstract class LibCoreCardImageBinding extends ViewDataBinding {
  public LibCoreCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the count of observed fields the subclass tracks to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibCoreCardImageBinding>inflateInternal(inflater, R.layout.lib_core_card_image, root, attachToRoot, component);
  }

  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibCoreCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so root layout_ attributes from XML have no effect.
    return ViewDataBinding.<LibCoreCardImageBinding>inflateInternal(inflater, R.layout.lib_core_card_image, null, false, component);
  }

  public static LibCoreCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCoreCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this class.
    return (LibCoreCardImageBinding)bind(component, view, R.layout.lib_core_card_image);
  }
}
