/*
 * Inflates or binds one layout and returns its binding, which exposes nothing beyond the root
 * view. The overloads without a component call DataBindingUtil.getDefaultComponent() and delegate
 * to deprecated overloads. Those overloads give the layout id to ViewDataBinding.inflateInternal
 * when inflating, or to ViewDataBinding.bind when attaching to an existing view. Callers therefore
 * reach the same two library calls whichever overload they pick.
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
 * Binding for R.layout.layout_taboola_320x480_mrec. It exposes only its root view.
 */
public abstract class LayoutTaboola320x480MrecBinding extends ViewDataBinding {
  public LayoutTaboola320x480MrecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTaboola320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent the view is inflated against; it is joined to it only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaboola320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaboola320x480MrecBinding>inflateInternal(inflater, R.layout.layout_taboola_320x480_mrec, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaboola320x480MrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTaboola320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout_ attributes from XML are ignored.
    return ViewDataBinding.<LayoutTaboola320x480MrecBinding>inflateInternal(inflater, R.layout.layout_taboola_320x480_mrec, null, false, component);
  }

  public static LayoutTaboola320x480MrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaboola320x480MrecBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the library call.
    return (LayoutTaboola320x480MrecBinding)bind(component, view, R.layout.layout_taboola_320x480_mrec);
  }
}
