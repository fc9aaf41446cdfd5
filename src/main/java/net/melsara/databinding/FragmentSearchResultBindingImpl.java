/*
 * Concrete binding for the search-result layout. Ids are mapped to slots 1 to 6, and mapBindings
 * fills a seven-slot array from the inflated tree. The constructor hands the six views to the
 * parent and keeps the root FrameLayout from slot 0. With no variables or observed fields, the
 * rebind cycle only sets and clears a single dirty bit.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

/**
 * The layout has no variables. The root has no id, so it is kept only in mboundView0.
 */
public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 belongs to the root, so six ids here mean an array size of 7 in the constructor's
    // mapBindings call.
    sViewsWithIds.put(R.id.constraint_search_result, 1);
    sViewsWithIds.put(R.id.text_search_count_title, 2);
    sViewsWithIds.put(R.id.text_search_count_value, 3);
    sViewsWithIds.put(R.id.recycler_result, 4);
    sViewsWithIds.put(R.id.empty_result, 5);
    sViewsWithIds.put(R.id.search_result_progress_loading, 6);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1 counts every bit as dirty until invalidateAll in the constructor replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the id table, not argument order: emptyResult is bindings[5] and
    // searchResultProgressLoading is bindings[6]. A reordered table would break these casts.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to the views, so a rebind just clears the flags and hasPendingBindings
    // turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
