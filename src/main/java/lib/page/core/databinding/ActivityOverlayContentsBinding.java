/*
 * Gives typed access to the activity_overlay_contents layout through the data binding library,
 * exposing its popupField frame. The subclass looks that frame up once and passes it to the
 * constructor, so the field is fixed for the binding's life. The overloads without a component
 * argument forward to deprecated ones with DataBindingUtil.getDefaultComponent(). Those pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.activity_overlay_contents. It exposes the views popupField.
 */
public abstract class ActivityOverlayContentsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout popupField;

  /**
   * popupField comes from mapBindings slot 1 in the subclass. _localFieldCount is passed as 0
   * there, since nothing is observed.
   */
  public ActivityOverlayContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout popupField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupField = popupField;
  }

  @NonNull
  public static ActivityOverlayContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ActivityOverlayContentsBinding>inflateInternal(inflater, R.layout.activity_overlay_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverlayContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is detached until the caller attaches it.
    return ViewDataBinding.<ActivityOverlayContentsBinding>inflateInternal(inflater, R.layout.activity_overlay_contents, null, false, component);
  }

  public static ActivityOverlayContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_overlay_contents. The library builds the binding
    // for that layout id, and the result is cast to this type.
    return (ActivityOverlayContentsBinding)bind(component, view, R.layout.activity_overlay_contents);
  }
}
