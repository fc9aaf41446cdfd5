/*
 * Abstract binding for the animated counselor dialog that exposes no view fields, only a bindable
 * view model that the subclass's setViewModel stores and getViewModel returns. Its inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_animated_counselor_dialog, using DataBindingUtil's default component when none
 * is supplied.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;
import net.melsara.ai.ui.AnimatedCounselorViewModel;

public abstract class FragmentAnimatedCounselorDialogBinding extends ViewDataBinding {
  @Bindable
  protected AnimatedCounselorViewModel mViewModel;

  /**
   * With no views to hold, the constructor only hands the component, root and field count to
   * ViewDataBinding.
   */
  public FragmentAnimatedCounselorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which writes mViewModel.
   */
  public abstract void setViewModel(@Nullable AnimatedCounselorViewModel viewModel);

  @Nullable
  public AnimatedCounselorViewModel getViewModel() {
    // Returns the last value given to setViewModel, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAnimatedCounselorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnimatedCounselorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimatedCounselorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the counselor layout into root, attaching if asked, and returns its
    // binding.
    return ViewDataBinding.<FragmentAnimatedCounselorDialogBinding>inflateInternal(inflater, R.layout.fragment_animated_counselor_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAnimatedCounselorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false, so no parent layout params apply.
    return ViewDataBinding.<FragmentAnimatedCounselorDialogBinding>inflateInternal(inflater, R.layout.fragment_animated_counselor_dialog, null, false, component);
  }

  public static FragmentAnimatedCounselorDialogBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimatedCounselorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (FragmentAnimatedCounselorDialogBinding)bind(component, view, R.layout.fragment_animated_counselor_dialog);
  }
}
