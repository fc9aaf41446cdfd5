/*
 * Declares the views and the single view-model variable of the request-another-counsel layout,
 * along with factories that inflate or bind R.layout.fragment_request_another_counsel. A subclass
 * passes every view into the constructor and implements setViewModel, which must store mViewModel
 * for getViewModel to return it. The inflate and bind overloads without a component argument
 * delegate to the deprecated ones, using DataBindingUtil's default component.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;
import net.melsara.ai.ui.RequestAnotherCounselViewModel;

public abstract class FragmentRequestAnotherCounselBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button2;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout correction;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final LinearLayout textView3;

  /**
   * Stays null until setViewModel stores a value. getViewModel only returns this field.
   */
  @Bindable
  protected RequestAnotherCounselViewModel mViewModel;

  /**
   * The seven view arguments are assigned once to final fields and cannot be replaced later, so
   * they must be the views of the inflated layout.
   */
  public FragmentRequestAnotherCounselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout button2, LinearLayout cancel,
      ConstraintLayout content, LinearLayout correction, EditText editText, TextView textView16,
      LinearLayout textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.cancel = cancel;
    this.content = content;
    this.correction = correction;
    this.editText = editText;
    this.textView16 = textView16;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable RequestAnotherCounselViewModel viewModel);

  @Nullable
  public RequestAnotherCounselViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment. The caller adds getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentRequestAnotherCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestAnotherCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestAnotherCounselBinding>inflateInternal(inflater, R.layout.fragment_request_another_counsel, null, false, component);
  }

  @NonNull
  public static FragmentRequestAnotherCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root right away. The returned binding is
    // the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestAnotherCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestAnotherCounselBinding>inflateInternal(inflater, R.layout.fragment_request_another_counsel, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout. If a binding is already stored on that view,
   * that binding is returned.
   */
  public static FragmentRequestAnotherCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestAnotherCounselBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRequestAnotherCounselBinding)ViewDataBinding.bind(component, view, R.layout.fragment_request_another_counsel);
  }
}
