/*
 * Declares the binding base for the follow-up question dialog layout. It holds seven of the
 * layout's views and a RequestFollowUpQuestionViewModel. Its static inflate and bind factories all
 * resolve to R.layout.fragment_request_follow_up_question_dialog. A subclass supplies setViewModel
 * and does the binding work, and callers get instances through the factories.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel;

public abstract class FragmentRequestFollowUpQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button2;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ConstraintLayout textView3;

  /**
   * Holds whatever setViewModel last stored, so getViewModel returns null before the first call.
   */
  @Bindable
  protected RequestFollowUpQuestionViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount sizes the base class's
   * table of observed sources that can trigger a rebind.
   */
  public FragmentRequestFollowUpQuestionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout button2, ConstraintLayout content, EditText editText,
      ImageView imageView9, LinearLayout linearLayout7, TextView textView15,
      ConstraintLayout textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.content = content;
    this.editText = editText;
    this.imageView9 = imageView9;
    this.linearLayout7 = linearLayout7;
    this.textView15 = textView15;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable RequestFollowUpQuestionViewModel viewModel);

  @Nullable
  public RequestFollowUpQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestFollowUpQuestionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the real inflation happens in the four-argument
    // overload. With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestFollowUpQuestionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestFollowUpQuestionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, which makes the same
    // call with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentRequestFollowUpQuestionDialogBinding>inflateInternal(inflater, R.layout.fragment_request_follow_up_question_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequestFollowUpQuestionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestFollowUpQuestionDialogBinding>inflateInternal(inflater, R.layout.fragment_request_follow_up_question_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentRequestFollowUpQuestionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestFollowUpQuestionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRequestFollowUpQuestionDialogBinding)bind(component, view, R.layout.fragment_request_follow_up_question_dialog);
  }
}
