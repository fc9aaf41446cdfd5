/*
 * Inflates or binds one layout and returns its binding, which offers only the root view. Overloads
 * without a component obtain DataBindingUtil.getDefaultComponent() and forward it to deprecated
 * overloads. These pass the layout id to ViewDataBinding.inflateInternal when inflating and to
 * ViewDataBinding.bind when binding, so both routes end in the same two library calls.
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
 * Binding for R.layout.layout_yandex_native_full. It exposes only its root view.
 */
public abstract class LayoutYandexNativeFullBinding extends ViewDataBinding {
  public LayoutYandexNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The observed-field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutYandexNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYandexNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutYandexNativeFullBinding>inflateInternal(inflater, R.layout.layout_yandex_native_full, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYandexNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYandexNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are dropped and the view stays unattached.
    return ViewDataBinding.<LayoutYandexNativeFullBinding>inflateInternal(inflater, R.layout.layout_yandex_native_full, null, false, component);
  }

  public static LayoutYandexNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYandexNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the library to this type.
    return (LayoutYandexNativeFullBinding)bind(component, view, R.layout.layout_yandex_native_full);
  }
}
