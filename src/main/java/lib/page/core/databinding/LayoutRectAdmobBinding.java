/*
 * Creates or wraps a binding for the AdMob rectangle layout, which exposes only its root view.
 * inflate builds R.layout.layout_rect_admob through inflateInternal, and bind attaches to a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component on.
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
 * Binding for R.layout.layout_rect_admob. It exposes only its root view.
 */
public abstract class LayoutRectAdmobBinding extends ViewDataBinding {
  /**
   * There are no view fields, so a caller reaches the layout only through getRoot.
   */
  public LayoutRectAdmobBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new view under root. False uses root only for layout params.
   */
  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRectAdmobBinding>inflateInternal(inflater, R.layout.layout_rect_admob, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must place the returned root.
   */
  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRectAdmobBinding>inflateInternal(inflater, R.layout.layout_rect_admob, null, false, component);
  }

  /**
   * The view must come from layout_rect_admob for the cast to this type to hold.
   */
  public static LayoutRectAdmobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRectAdmobBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRectAdmobBinding)bind(component, view, R.layout.layout_rect_admob);
  }
}
