/*
 * Gives typed access to the title, loading progress bar, scrolling selection containers, settings
 * area and close button of the dialog_select_delivery layout. A caller obtains an instance either
 * by inflating the layout through an inflate overload or by binding a view that was already
 * inflated. Each path reaches ViewDataBinding with R.layout.dialog_select_delivery. The subclass
 * assigns the eight final fields once, in its constructor, and nothing shown reassigns them.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class DialogSelectDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final LinearLayout containerSelectionScroll;

  @NonNull
  public final LinearLayout layoutDynamic;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView textReviewSetting;

  @NonNull
  public final TextView textTitle;

  /**
   * Four LinearLayout parameters follow one another: containerSelection, containerSelectionScroll,
   * layoutDynamic, layoutSetting. The two TextView parameters are textReviewSetting and then
   * textTitle. Reordering any of them compiles but puts views in the wrong fields.
   */
  public DialogSelectDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, LinearLayout containerSelection, LinearLayout containerSelectionScroll,
      LinearLayout layoutDynamic, LinearLayout layoutSetting,
      ContentLoadingProgressBar loadingProgressBar, TextView textReviewSetting, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerSelection = containerSelection;
    this.containerSelectionScroll = containerSelectionScroll;
    this.layoutDynamic = layoutDynamic;
    this.layoutSetting = layoutSetting;
    this.loadingProgressBar = loadingProgressBar;
    this.textReviewSetting = textReviewSetting;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDeliveryBinding>inflateInternal(inflater, R.layout.dialog_select_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root of the returned binding to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDeliveryBinding>inflateInternal(inflater, R.layout.dialog_select_delivery, null, false, component);
  }

  public static DialogSelectDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_select_delivery, the layout id
    // given here.
    return (DialogSelectDeliveryBinding)bind(component, view, R.layout.dialog_select_delivery);
  }
}
