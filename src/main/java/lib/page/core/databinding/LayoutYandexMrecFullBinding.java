/*
 * Returns a binding for one layout, reached either through inflation or by binding an existing
 * view. Every overload without a component takes DataBindingUtil.getDefaultComponent() and defers
 * to a deprecated overload with the component. That overload calls ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id and returns the result as this class.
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
 * Binding for R.layout.layout_yandex_mrec_full. It exposes only its root view.
 */
public abstract class LayoutYandexMrecFullBinding extends ViewDataBinding {
  public LayoutYandexMrecFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the number of observed local fields to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutYandexMrecFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYandexMrecFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutYandexMrecFullBinding>inflateInternal(inflater, R.layout.layout_yandex_mrec_full, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYandexMrecFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYandexMrecFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached and its root layout_ attributes
    // unapplied.
    return ViewDataBinding.<LayoutYandexMrecFullBinding>inflateInternal(inflater, R.layout.layout_yandex_mrec_full, null, false, component);
  }

  public static LayoutYandexMrecFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYandexMrecFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, narrowed here by cast.
    return (LayoutYandexMrecFullBinding)bind(component, view, R.layout.layout_yandex_mrec_full);
  }
}
