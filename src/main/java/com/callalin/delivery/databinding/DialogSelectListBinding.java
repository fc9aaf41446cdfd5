/*
 * Holds typed references to the views of the dialog_select_list layout: a Button, three
 * LinearLayouts, a ContentLoadingProgressBar and a TextView. It also offers static factories that
 * inflate or bind that layout. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. The twin hands the layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. The view fields are
 * final and set once in the constructor, so they can be read as soon as a factory returns.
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

/**
 * Callers see the view fields through this type, while DialogSelectListBindingImpl maps the
 * inflated views onto them.
 */
public abstract class DialogSelectListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final LinearLayout containerSelectionMain;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView textTitle;

  /**
   * Each view argument is stored once in a final field. _localFieldCount goes to ViewDataBinding,
   * and DialogSelectListBindingImpl passes 0 for it.
   */
  public DialogSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, LinearLayout containerSelection, LinearLayout containerSelectionMain,
      LinearLayout layoutTitle, ContentLoadingProgressBar loadingProgressBar, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerSelection = containerSelection;
    this.containerSelectionMain = containerSelectionMain;
    this.layoutTitle = layoutTitle;
    this.loadingProgressBar = loadingProgressBar;
    this.textTitle = textTitle;
  }

  public static DialogSelectListBinding bind(@NonNull View view) {
    // Takes the component from DataBindingUtil's default rather than from the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static DialogSelectListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result. view is expected
    // to be the root of an inflated dialog_select_list layout.
    return (DialogSelectListBinding)bind(bindingComponent, view, R.layout.dialog_select_list);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // parent and attachToRoot go straight to inflateInternal. With attachToRoot true, the inflated
    // root is also added to root.
    return (DialogSelectListBinding)inflateInternal(inflater, R.layout.dialog_select_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes get
    // no parent to resolve against.
    return (DialogSelectListBinding)inflateInternal(inflater, R.layout.dialog_select_list, null, false, bindingComponent);
  }
}
