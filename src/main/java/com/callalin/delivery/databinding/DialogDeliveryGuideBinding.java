/*
 * Gives typed access to the close button, notice image, description text and title text of the
 * dialog_delivery_guide layout. A caller gets an instance either by inflating the layout through
 * an inflate overload or by binding a view that already exists. Each path resolves in
 * ViewDataBinding with R.layout.dialog_delivery_guide. The subclass sets the four final fields
 * exactly once, in the constructor.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class DialogDeliveryGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Views arrive in the order button, image, description, title. Both text parameters are
   * TextView, so swapping them would compile but fill the wrong fields.
   */
  public DialogDeliveryGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, ImageView imgNotice, TextView textDesc, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgNotice = imgNotice;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; attachToRoot decides whether the
    // inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryGuideBinding>inflateInternal(inflater, R.layout.dialog_delivery_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attach is false, so the caller must place the root of the returned
    // binding itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliveryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryGuideBinding>inflateInternal(inflater, R.layout.dialog_delivery_guide, null, false, component);
  }

  public static DialogDeliveryGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliveryGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_delivery_guide, whose layout id is
    // passed along here.
    return (DialogDeliveryGuideBinding)bind(component, view, R.layout.dialog_delivery_guide);
  }
}
