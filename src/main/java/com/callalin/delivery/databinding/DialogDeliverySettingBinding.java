/*
 * Gives typed access to the title, the scroll area, its nested linear containers and the done
 * button of the dialog_delivery_setting layout. An instance is produced by an inflate overload or
 * by bind on an existing view. Both routes reach ViewDataBinding with
 * R.layout.dialog_delivery_setting. The subclass fills the seven final fields once in its
 * constructor, and nothing here changes them afterwards.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class DialogDeliverySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDone;

  @NonNull
  public final LinearLayout containerSelectionScroll;

  @NonNull
  public final LinearLayout dynamicContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  /**
   * Four LinearLayout parameters come in a row: container, containerDone,
   * containerSelectionScroll, then dynamicContainer. They share a type, so a caller that reorders
   * them still compiles but stores the wrong layouts.
   */
  public DialogDeliverySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, LinearLayout container, LinearLayout containerDone,
      LinearLayout containerSelectionScroll, LinearLayout dynamicContainer, ScrollView scrollView,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.container = container;
    this.containerDone = containerDone;
    this.containerSelectionScroll = containerSelectionScroll;
    this.dynamicContainer = dynamicContainer;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil. When attachToRoot is false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliverySettingBinding>inflateInternal(inflater, R.layout.dialog_delivery_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must add the root of the returned binding
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeliverySettingBinding>inflateInternal(inflater, R.layout.dialog_delivery_setting, null, false, component);
  }

  public static DialogDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliverySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result on the assumption that the view came from dialog_delivery_setting, the
    // layout id passed here.
    return (DialogDeliverySettingBinding)bind(component, view, R.layout.dialog_delivery_setting);
  }
}
