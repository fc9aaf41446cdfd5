/*
 * Gives access to item_review_setting's root through a data binding object. Both inflate paths and
 * the bind path reach ViewDataBinding with R.layout.item_review_setting, so that layout id decides
 * which concrete binding comes back. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * Binding for R.layout.item_review_setting. It exposes only its root view.
 */
public abstract class ItemReviewSettingBinding extends ViewDataBinding {
  /**
   * Only hands the component, root and local field count to ViewDataBinding; this layout adds no
   * view fields.
   */
  public ItemReviewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewSettingBinding>inflateInternal(inflater, R.layout.item_review_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate below, which inflates with no parent and attachToRoot
    // false, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewSettingBinding>inflateInternal(inflater, R.layout.item_review_setting, null, false, component);
  }

  public static ItemReviewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by the layout id; the cast narrows it to
    // this type.
    return (ItemReviewSettingBinding)bind(component, view, R.layout.item_review_setting);
  }
}
