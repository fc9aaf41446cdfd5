/*
 * Gives typed access to layout_select_delivery_item's icon, divider line and text views. The
 * abstract class holds the three view references. The static inflate and bind methods reach
 * ViewDataBinding with R.layout.layout_select_delivery_item, and the overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * Binding for R.layout.layout_select_delivery_item. It exposes the views itemIconField, itemLine, itemTextField.
 */
public abstract class LayoutSelectDeliveryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIconField;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTextField;

  /**
   * Stores the views the concrete binding found while mapping the layout; they are final, so each
   * binding keeps the same views for its lifetime.
   */
  public LayoutSelectDeliveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIconField,
      View itemLine,
      TextView itemTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconField = itemIconField;
    this.itemLine = itemLine;
    this.itemTextField = itemTextField;
  }

  @NonNull
  public static LayoutSelectDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutSelectDeliveryItemBinding>inflateInternal(inflater, R.layout.layout_select_delivery_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<LayoutSelectDeliveryItemBinding>inflateInternal(inflater, R.layout.layout_select_delivery_item, null, false, component);
  }

  public static LayoutSelectDeliveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectDeliveryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id to this type.
    return (LayoutSelectDeliveryItemBinding)bind(component, view, R.layout.layout_select_delivery_item);
  }
}
