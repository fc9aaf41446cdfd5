/*
 * Gives typed access to the two id-bearing views of the activity_ai_counsel layout: a banner
 * include and a fragment container. Callers get an instance from bind or inflate. The overloads
 * without a component argument fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads. Those pass the layout id to the base class's bind or inflateInternal and
 * cast the result. The concrete subclass fills the two fields through the constructor and handles
 * rebinding.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import lib.page.core.databinding.ContainerBannerBinding;

import net.melsara.R;

public abstract class ActivityAiCounselBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  /**
   * The field count goes straight to the base class; the subclass in this document passes 0.
   */
  public ActivityAiCounselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, FragmentContainerView navHostFragmentContentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  public static ActivityAiCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCounselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast assumes
    // it is a subclass of this type.
    return (ActivityAiCounselBinding)bind(component, view, R.layout.activity_ai_counsel);
  }

  @Deprecated
  @NonNull
  public static ActivityAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiCounselBinding)inflateInternal(inflater, R.layout.activity_ai_counsel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // params.
    return (ActivityAiCounselBinding)inflateInternal(inflater, R.layout.activity_ai_counsel, null, false, component);
  }
}
