/*
 * Concrete binding for the bubble today count layout: it locates its views once and binds no data
 * to them. The constructor uses sViewsWithIds to map the view tree into an index-keyed array,
 * hands the typed views to the parent, and then marks itself dirty. No variables or observable
 * fields exist, so a rebind only resets mDirtyFlags to zero.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class BubbleTodayCountBindingImpl extends BubbleTodayCountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.only_bubble_layout, 1);
    sViewsWithIds.put(R.id.layout_bubble_today_count, 2);
    sViewsWithIds.put(R.id.text_bubble_today_title, 3);
    sViewsWithIds.put(R.id.text_bubble_today_count, 4);
    sViewsWithIds.put(R.id.line_bubble_today_count, 5);
    sViewsWithIds.put(R.id.image_bubble_today_count, 6);
    sViewsWithIds.put(R.id.text_bubble_untill_count, 7);
    sViewsWithIds.put(R.id.image_bubble_today_chatacter, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public BubbleTodayCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 sizes the array for the root plus the eight mapped views; sIncludes is null
    // because no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BubbleTodayCountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // The root is also containerBubbleToday. Its tag is cleared, and setRootTag then ties the root
    // view to this binding.
    this.containerBubbleToday.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested only after the flag is set, so the scheduled executeBindings finds
    // pending work and clears it.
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
    // No variable is kept here; true is returned for any id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views. Clearing the flags is all that marks the rebind as done,
      // after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
