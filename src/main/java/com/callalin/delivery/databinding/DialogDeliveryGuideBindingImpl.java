/*
 * Binds dialog_delivery_guide to its five views without any data. mapBindings fills a five-slot
 * array: slot 0 holds the root ConstraintLayout, kept as mboundView0, and slots 1 to 4 hold the
 * ids listed in sViewsWithIds. Dirty tracking uses a single flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class DialogDeliveryGuideBindingImpl extends DialogDeliveryGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Example: btn_close maps to slot 4, which the constructor hands to the parent as btnClose.
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.text_desc, 2);
    sViewsWithIds.put(R.id.img_notice, 3);
    sViewsWithIds.put(R.id.btn_close, 4);
  }
  /**
   * The root view is held only so its tag can be cleared; the parent class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogDeliveryGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogDeliveryGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root tag is cleared before setRootTag links the root back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag set just above.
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
    // No variable is stored; true is returned for any id and value.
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
      // Only resets the dirty flag, so hasPendingBindings turns false; no view is changed.
      mDirtyFlags = 0;
    }
  }
}
