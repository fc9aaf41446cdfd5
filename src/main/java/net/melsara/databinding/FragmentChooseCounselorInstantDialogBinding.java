/*
 * Declares the binding for the fragment_choose_counselor_instant_dialog layout. It exposes the
 * RecyclerView and a snackbar container, and holds three bindable variables: an item decoration, a
 * touch box drawable id and the instant view model, whose setters a subclass provides. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding and use the default component
 * when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import net.melsara.R;
import net.melsara.ai.ui.ChooseCounselorInstantViewModel;

public abstract class FragmentChooseCounselorInstantDialogBinding extends ViewDataBinding {
    /**
     * Filled from the mapped views by the subclass constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Reached by its id rather than through any binding expression; no variable updates it.
     */
    @NonNull
    public final ConstraintLayout snackbar;
  @Bindable
  protected RecyclerView.ItemDecoration mRecyclerViewItemDecoration;
  @Bindable
  protected Integer mTouchBoxDrawableId;
  @Bindable
  protected ChooseCounselorInstantViewModel mViewModel;

  /**
   * Views arrive in this order from the subclass, which takes them from slots 2 and 3 of its
   * mapped array.
   */
  public FragmentChooseCounselorInstantDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout snackbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.snackbar = snackbar;
  }

  public abstract void setRecyclerViewItemDecoration(@Nullable RecyclerView.ItemDecoration item);

  /**
   * Returns the value last passed to the setter, or null if none was set.
   */
  @Nullable
  public RecyclerView.ItemDecoration getRecyclerViewItemDecoration() {
    return mRecyclerViewItemDecoration;
  }

  public abstract void setTouchBoxDrawableId(@Nullable Integer item);

  @Nullable
  public Integer getTouchBoxDrawableId() {
    return mTouchBoxDrawableId;
  }

  public abstract void setViewModel(@Nullable ChooseCounselorInstantViewModel item);

  @Nullable
  public ChooseCounselorInstantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseCounselorInstantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCounselorInstantDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseCounselorInstantDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, which matches the one-argument overload.
    return ViewDataBinding.<FragmentChooseCounselorInstantDialogBinding>inflateInternal(inflater, R.layout.fragment_choose_counselor_instant_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChooseCounselorInstantDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCounselorInstantDialogBinding>inflateInternal(inflater, R.layout.fragment_choose_counselor_instant_dialog, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentChooseCounselorInstantDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCounselorInstantDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseCounselorInstantDialogBinding)bind(component, view, R.layout.fragment_choose_counselor_instant_dialog);
  }
}
