/*
 * Binding for the commentary-setting dialog layout, which has no views referenced by id and one
 * variable of type ShowCommentarySettingViewModel. setViewModel is left to a subclass, while
 * getViewModel returns the mViewModel field as stored, null until something assigns it. The static
 * inflate and bind overloads forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_show_commentary_setting_dialog. When no component is given, they use
 * DataBindingUtil's default component.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import net.melsara.setting.dialog.ShowCommentarySettingViewModel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

/**
 * Binding for R.layout.fragment_show_commentary_setting_dialog. It exposes no views by id and the variables viewModel.
 */
public abstract class FragmentShowCommentarySettingDialogBinding extends ViewDataBinding {
  @Bindable
  protected ShowCommentarySettingViewModel mViewModel;

  public FragmentShowCommentarySettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; how the value is stored and applied is up to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ShowCommentarySettingViewModel viewModel);

  @Nullable
  public ShowCommentarySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowCommentarySettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowCommentarySettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<FragmentShowCommentarySettingDialogBinding>inflateInternal(inflater, R.layout.fragment_show_commentary_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowCommentarySettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowCommentarySettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowCommentarySettingDialogBinding>inflateInternal(inflater, R.layout.fragment_show_commentary_setting_dialog, null, false, component);
  }

  public static FragmentShowCommentarySettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowCommentarySettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_show_commentary_setting_dialog layout for the
    // cast to this type to hold.
    return (FragmentShowCommentarySettingDialogBinding)bind(component, view, R.layout.fragment_show_commentary_setting_dialog);
  }
}
