/*
 * Gives typed access to layout_unit_dialog_list_item's radio button and title text. The abstract
 * class holds the two view references. Every static inflate or bind reaches ViewDataBinding with
 * R.layout.layout_unit_dialog_list_item, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * Binding for R.layout.layout_unit_dialog_list_item. It exposes the views radioBtn, txtTitle.
 */
public abstract class LayoutUnitDialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives the views from the concrete binding's constructor after mapping; both fields are
   * final.
   */
  public LayoutUnitDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutUnitDialogListItemBinding>inflateInternal(inflater, R.layout.layout_unit_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached: null parent and attachToRoot false.
    return ViewDataBinding.<LayoutUnitDialogListItemBinding>inflateInternal(inflater, R.layout.layout_unit_dialog_list_item, null, false, component);
  }

  public static LayoutUnitDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnitDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast narrows it to this type.
    return (LayoutUnitDialogListItemBinding)bind(component, view, R.layout.layout_unit_dialog_list_item);
  }
}
