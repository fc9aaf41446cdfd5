/*
 * Gives typed access to five views of R.layout.fragment_cover_content and holds a bindable
 * CoverContentViewModel whose setter the subclass implements. inflate builds the layout and bind
 * wraps an existing view; both default to DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.melsara.R;
import net.melsara.main.CoverContentViewModel;

public abstract class FragmentCoverContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetting;

  /**
   * guide1 and guide2 are ConstraintLayout Guideline helpers that position other views and draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView textDes;

  /**
   * Written by the subclass setter and read back by getViewModel; null until set.
   */
  @Bindable
  protected CoverContentViewModel mViewModel;

  /**
   * Stores each view reference unchanged after ViewDataBinding has recorded the root, the
   * component and the observable count.
   */
  public FragmentCoverContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSetting, Guideline guide1, Guideline guide2, LottieAnimationView lottie,
      TextView textDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.lottie = lottie;
    this.textDes = textDes;
  }

  public abstract void setViewModel(@Nullable CoverContentViewModel viewModel);

  @Nullable
  public CoverContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoverContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cover_content and returns the binding typed through the
    // type argument.
    return ViewDataBinding.<FragmentCoverContentBinding>inflateInternal(inflater, R.layout.fragment_cover_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverContentBinding>inflateInternal(inflater, R.layout.fragment_cover_content, null, false, component);
  }

  public static FragmentCoverContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, so the result is cast to
    // this type.
    return (FragmentCoverContentBinding)bind(component, view, R.layout.fragment_cover_content);
  }
}
