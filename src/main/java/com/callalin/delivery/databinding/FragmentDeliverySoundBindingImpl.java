/*
 * Builds the concrete binding for fragment_delivery_sound. The static table maps each view id to a
 * slot, mapBindings fills a 14-slot array from the inflated tree, and the constructor hands the
 * slots to the parent in its field order. Since the layout binds no expressions, the dirty-flag
 * cycle has nothing to write, and executeBindings only clears the flag.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * The layout has no variables. The root has no id, so it is kept only in mboundView0.
 */
public class FragmentDeliverySoundBindingImpl extends FragmentDeliverySoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 13 follow the views' order in the layout, and slot 0 is kept for the root, which
    // is why mapBindings below is asked for 14 entries.
    sViewsWithIds.put(R.id.layout_fun_scroll, 1);
    sViewsWithIds.put(R.id.layout_fun_main, 2);
    sViewsWithIds.put(R.id.text_share, 3);
    sViewsWithIds.put(R.id.line_share, 4);
    sViewsWithIds.put(R.id.text_main_content, 5);
    sViewsWithIds.put(R.id.btn_main_tts, 6);
    sViewsWithIds.put(R.id.btn_tts, 7);
    sViewsWithIds.put(R.id.text_short_form, 8);
    sViewsWithIds.put(R.id.text_meaning, 9);
    sViewsWithIds.put(R.id.text_fun_explain, 10);
    sViewsWithIds.put(R.id.image_logo, 11);
    sViewsWithIds.put(R.id.btn_fun_download, 12);
    sViewsWithIds.put(R.id.btn_fun_share, 13);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to a single bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentDeliverySoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDeliverySoundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.btn_fun_download was put at 12, so bindings[12] goes to the first parameter,
    // btnFunDownload; renumbering the table without changing these indexes would hand views to the
    // wrong fields or fail the casts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ScrollView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind call on the same view returns it
    // instead of mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because there are no variables; requestRebind then schedules
        // executeBindings instead of running it at once.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
