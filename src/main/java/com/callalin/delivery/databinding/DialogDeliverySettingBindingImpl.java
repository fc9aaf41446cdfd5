/*
 * Concrete binding for dialog_delivery_setting that finds its eight views once and binds no data.
 * sViewsWithIds tells mapBindings which array slot each view takes. The constructor passes the
 * typed views up, keeps the root LinearLayout, and then sets a single dirty flag. Running the
 * bindings later only clears that flag.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class DialogDeliverySettingBindingImpl extends DialogDeliverySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Example: container maps to slot 4 and dynamic_container to slot 5. The constructor passes
    // them as container and dynamicContainer, in that order.
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.container_selection_scroll, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.dynamic_container, 5);
    sViewsWithIds.put(R.id.container_done, 6);
    sViewsWithIds.put(R.id.btn_done, 7);
  }

  private long mDirtyFlags = -1L;

  public DialogDeliverySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots hold the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogDeliverySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root tag is cleared before setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set first, so the requested rebind has something to clear.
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
    // Keeps no variable and reports true for any id and value.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is touched.
      mDirtyFlags = 0;
    }
  }
  /**
   * Root LinearLayout from slot 0, held so the constructor can clear its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
}
