/*
 * Declares the binding type for the special card layout, which holds no view references beyond the
 * root. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those delegate to ViewDataBinding to
 * inflate or bind the layout, then cast the result to this type.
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
 * Binding for R.layout.card_special. It exposes only its root view.
 */
public abstract class CardSpecialBinding extends ViewDataBinding {
  /**
   * Has no fields of its own. The subclass passes 0 local fields because the layout observes
   * nothing.
   */
  public CardSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_special and returns the binding created for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, root, attachToRoot, component);
  }

  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, null, false, component);
  }

  public static CardSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, so the cast holds only if view was
    // inflated from R.layout.card_special.
    return (CardSpecialBinding)bind(component, view, R.layout.card_special);
  }
}
