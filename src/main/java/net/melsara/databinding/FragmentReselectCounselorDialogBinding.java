/*
 * Declares the binding base for the reselect-counselor dialog layout. It holds the dialog's two
 * buttons, image, info text and container view together with a ReselectCounselorViewModel. Its
 * static inflate and bind factories all resolve to R.layout.fragment_reselect_counselor_dialog. A
 * subclass supplies setViewModel and performs the binding.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;
import net.melsara.ai.ui.ReselectCounselorViewModel;

public abstract class FragmentReselectCounselorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ConstraintLayout fieldDialog;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView textInfo;

  /**
   * Holds whatever setViewModel last stored, so getViewModel returns null before the first call.
   */
  @Bindable
  protected ReselectCounselorViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount sizes the base class's
   * table of observed sources.
   */
  public FragmentReselectCounselorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCancel, TextView buttonOk, ConstraintLayout fieldDialog,
      ImageView image1, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.fieldDialog = fieldDialog;
    this.image1 = image1;
    this.textInfo = textInfo;
  }

  public abstract void setViewModel(@Nullable ReselectCounselorViewModel viewModel);

  @Nullable
  public ReselectCounselorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReselectCounselorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReselectCounselorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReselectCounselorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReselectCounselorDialogBinding>inflateInternal(inflater, R.layout.fragment_reselect_counselor_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReselectCounselorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<FragmentReselectCounselorDialogBinding>inflateInternal(inflater, R.layout.fragment_reselect_counselor_dialog, null, false, component);
  }

  public static FragmentReselectCounselorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReselectCounselorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentReselectCounselorDialogBinding)bind(component, view, R.layout.fragment_reselect_counselor_dialog);
  }
}
