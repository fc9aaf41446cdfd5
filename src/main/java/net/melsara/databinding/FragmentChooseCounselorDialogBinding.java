/*
 * Declares the binding for the fragment_choose_counselor_dialog layout. It holds the RecyclerView
 * and three bindable variables: an item decoration, a drawable id for the touch box and the view
 * model, with the setters left to a subclass. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding and use the default binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import net.melsara.R;
import net.melsara.ai.ui.ChooseCounselorViewModel;

public abstract class FragmentChooseCounselorDialogBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor from the mapped views and fixed from then on.
     */
    @NonNull
    public final RecyclerView recyclerView;
  @Bindable
  protected RecyclerView.ItemDecoration mRecyclerViewItemDecoration;
  @Bindable
  protected Integer mTouchBoxDrawableId;
  @Bindable
  protected ChooseCounselorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * unchanged to ViewDataBinding.
   */
  public FragmentChooseCounselorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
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

  public abstract void setViewModel(@Nullable ChooseCounselorViewModel item);

  @Nullable
  public ChooseCounselorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseCounselorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCounselorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseCounselorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the one-argument overload above.
    return ViewDataBinding.<FragmentChooseCounselorDialogBinding>inflateInternal(inflater, R.layout.fragment_choose_counselor_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChooseCounselorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCounselorDialogBinding>inflateInternal(inflater, R.layout.fragment_choose_counselor_dialog, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentChooseCounselorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCounselorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseCounselorDialogBinding)bind(component, view, R.layout.fragment_choose_counselor_dialog);
  }
}
