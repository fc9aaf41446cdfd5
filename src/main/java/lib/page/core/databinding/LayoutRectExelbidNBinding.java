/*
 * Creates or wraps a binding for the layout_rect_exelbid_n layout, which offers no typed child
 * views, only its root. inflate builds the layout through inflateInternal with its layout id, and
 * bind wraps a view that already exists. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the form that takes one.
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
 * Binding for R.layout.layout_rect_exelbid_n. It exposes only its root view.
 */
public abstract class LayoutRectExelbidNBinding extends ViewDataBinding {
  /**
   * Forwards to the base class and adds no fields, so getRoot is the caller's only handle on the
   * layout.
   */
  public LayoutRectExelbidNBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true makes root the parent. With false, root only lends layout params.
   */
  @NonNull
  public static LayoutRectExelbidNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRectExelbidNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRectExelbidNBinding>inflateInternal(inflater, R.layout.layout_rect_exelbid_n, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the caller is responsible for adding the returned root.
   */
  @NonNull
  public static LayoutRectExelbidNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRectExelbidNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRectExelbidNBinding>inflateInternal(inflater, R.layout.layout_rect_exelbid_n, null, false, component);
  }

  /**
   * Expects a view inflated from layout_rect_exelbid_n. The result is cast to this binding type.
   */
  public static LayoutRectExelbidNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRectExelbidNBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRectExelbidNBinding)bind(component, view, R.layout.layout_rect_exelbid_n);
  }
}
