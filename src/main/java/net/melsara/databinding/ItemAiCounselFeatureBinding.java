/*
 * Data binding base for the item_ai_counsel_feature layout, with two LinearLayout fields and no
 * bindable variables. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by the layout id. The concrete binding comes from there, and the
 * factories cast it to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

public abstract class ItemAiCounselFeatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout question;

  @NonNull
  public final LinearLayout questionHistory;

  /**
   * _localFieldCount is the number of observed fields, which ItemAiCounselFeatureBindingImpl
   * passes as 0. The two views are supplied by the subclass from its mapped bindings array.
   */
  public ItemAiCounselFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout question, LinearLayout questionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
    this.questionHistory = questionHistory;
  }

  @NonNull
  public static ItemAiCounselFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiCounselFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCounselFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding created for item_ai_counsel_feature is of this type.
    return (ItemAiCounselFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_counsel_feature, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiCounselFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAiCounselFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_counsel_feature, null, false, component);
  }

  public static ItemAiCounselFeatureBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from item_ai_counsel_feature, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCounselFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAiCounselFeatureBinding)ViewDataBinding.bind(component, view, R.layout.item_ai_counsel_feature);
  }
}
