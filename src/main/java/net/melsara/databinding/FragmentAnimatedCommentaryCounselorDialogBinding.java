/*
 * Abstract binding for the animated commentary counselor dialog, exposing its Lottie animation
 * view and snackbar container and holding a bindable view model. The subclass stores the model in
 * setViewModel and getViewModel reads it back. The inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_animated_commentary_counselor_dialog, falling back to DataBindingUtil's
 * default component.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.melsara.R;
import net.melsara.ai.ui.AnimatedCommentaryCounselorViewModel;

public abstract class FragmentAnimatedCommentaryCounselorDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout snackbar;

  @Bindable
  protected AnimatedCommentaryCounselorViewModel mViewModel;

  /**
   * Stores the two views found in the tree; the Impl passes 0 for _localFieldCount.
   */
  public FragmentAnimatedCommentaryCounselorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimationView,
      ConstraintLayout snackbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.snackbar = snackbar;
  }

  /**
   * Implemented by the subclass, which writes mViewModel.
   */
  public abstract void setViewModel(@Nullable AnimatedCommentaryCounselorViewModel viewModel);

  @Nullable
  public AnimatedCommentaryCounselorViewModel getViewModel() {
    // Returns the last value given to setViewModel, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAnimatedCommentaryCounselorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnimatedCommentaryCounselorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimatedCommentaryCounselorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the commentary counselor layout into root, attaching if asked, and
    // returns its binding.
    return ViewDataBinding.<FragmentAnimatedCommentaryCounselorDialogBinding>inflateInternal(inflater, R.layout.fragment_animated_commentary_counselor_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAnimatedCommentaryCounselorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false, so no parent layout params apply.
    return ViewDataBinding.<FragmentAnimatedCommentaryCounselorDialogBinding>inflateInternal(inflater, R.layout.fragment_animated_commentary_counselor_dialog, null, false, component);
  }

  public static FragmentAnimatedCommentaryCounselorDialogBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimatedCommentaryCounselorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (FragmentAnimatedCommentaryCounselorDialogBinding)bind(component, view, R.layout.fragment_animated_commentary_counselor_dialog);
  }
}
