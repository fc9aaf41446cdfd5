/*
 * Concrete binding for dialog_select_delivery that locates its nine views once and binds no data.
 * mapBindings places each view at the slot given by sViewsWithIds, and the constructor casts those
 * slots to the parent's fields. The root LinearLayout is kept separately. Dirty tracking is one
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class DialogSelectDeliveryBindingImpl extends DialogSelectDeliveryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Example: the textReviewSetting id maps to slot 6, which becomes the textReviewSetting field,
    // and loading_progress_bar maps to slot 2.
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.loading_progress_bar, 2);
    sViewsWithIds.put(R.id.container_selection_scroll, 3);
    sViewsWithIds.put(R.id.container_selection, 4);
    sViewsWithIds.put(R.id.layout_setting, 5);
    sViewsWithIds.put(R.id.textReviewSetting, 6);
    sViewsWithIds.put(R.id.layout_dynamic, 7);
    sViewsWithIds.put(R.id.btn_close, 8);
  }

  /**
   * All bits start set, so a pending rebind is reported before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public DialogSelectDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold the root plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogSelectDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root tag is cleared, and setRootTag then associates the root view with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requested after the flag is set, so the rebind finds pending work.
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
    // No variable exists to hold the value; true is returned for any id.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Root LinearLayout taken from slot 0, kept so the constructor can clear its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
}
