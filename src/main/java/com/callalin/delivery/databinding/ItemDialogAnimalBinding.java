/*
 * Declares the typed view holder for the item_dialog_animal layout, one final field per view with
 * an id, among them a Lottie animation view alongside two text views and two image views. A
 * subclass created by the data binding mapper for this layout finds the views and passes them to
 * the constructor. The static inflate and bind methods all route through ViewDataBinding with
 * R.layout.item_dialog_animal.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * Binding for R.layout.item_dialog_animal. It exposes the views bgDialog, imgRemove, imgTts, layoutDialog, lottieDialog, txtMain, txtMean.
 */
public abstract class ItemDialogAnimalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgDialog;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgTts;

  @NonNull
  public final LinearLayout layoutDialog;

  /**
   * A LottieAnimationView from the Lottie library, so that library must be on the classpath for
   * the layout to inflate.
   */
  @NonNull
  public final LottieAnimationView lottieDialog;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtMean;

  /**
   * Views arrive in alphabetical order of their field names, which differs from their order in the
   * layout.
   */
  public ItemDialogAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgDialog,
      ImageView imgRemove,
      ImageView imgTts,
      LinearLayout layoutDialog,
      LottieAnimationView lottieDialog,
      TextView txtMain,
      TextView txtMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialog = bgDialog;
    this.imgRemove = imgRemove;
    this.imgTts = imgTts;
    this.layoutDialog = layoutDialog;
    this.lottieDialog = lottieDialog;
    this.txtMain = txtMain;
    this.txtMean = txtMean;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot false makes root only a source of layout
   * params.
   */
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogAnimalBinding>inflateInternal(inflater, R.layout.item_dialog_animal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogAnimalBinding>inflateInternal(inflater, R.layout.item_dialog_animal, null, false, component);
  }

  /**
   * Returns the binding for an existing view, which must be the root of item_dialog_animal for the
   * cast to hold.
   */
  public static ItemDialogAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogAnimalBinding)bind(component, view, R.layout.item_dialog_animal);
  }
}
