/*
 * Concrete binding for the search-history layout. A static table maps view ids to slots, and
 * ViewDataBinding.mapBindings walks the inflated tree into a nine-slot array. Slots 1 to 8 go to
 * the parent constructor, while slot 0, the root FrameLayout, stays here. With no variables or
 * observed fields, executeBindings has nothing to write and only clears the dirty flag.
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
public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is kept for the root, so these ids take slots 1 to 8 and the array size handed to
    // mapBindings is 9. Adding a view needs a new slot here, a larger size and a new constructor
    // argument.
    sViewsWithIds.put(R.id.nested_view, 1);
    sViewsWithIds.put(R.id.constraint_search_history, 2);
    sViewsWithIds.put(R.id.text_history_word, 3);
    sViewsWithIds.put(R.id.text_history_all_clear, 4);
    sViewsWithIds.put(R.id.recycler_history, 5);
    sViewsWithIds.put(R.id.text_recommend_word, 6);
    sViewsWithIds.put(R.id.recycler_recommend, 7);
    sViewsWithIds.put(R.id.no_history_text, 8);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: constraintSearchHistory is bindings[2] while
    // nestedView is bindings[1]. Each cast must therefore match the id table above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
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
    // Clearing the flags is all a rebind does here; afterwards hasPendingBindings reports false
    // until invalidateAll sets 0x1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
