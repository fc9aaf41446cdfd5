/*
 * Creates the concrete binding for item_dialog_animal. The static table gives each of the seven id
 * views a slot, mapBindings fills an eight-entry array from the inflated tree with the FrameLayout
 * root at 0, and the constructor passes the entries on in the parent's field order. No expression
 * is bound, so executeBindings only clears the dirty flag.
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
public class ItemDialogAnimalBindingImpl extends ItemDialogAnimalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // lottie_dialog takes slot 1, so it comes before the dialog layouts and texts in the layout's
    // order.
    sViewsWithIds.put(R.id.lottie_dialog, 1);
    sViewsWithIds.put(R.id.bg_dialog, 2);
    sViewsWithIds.put(R.id.layout_dialog, 3);
    sViewsWithIds.put(R.id.txt_main, 4);
    sViewsWithIds.put(R.id.txt_mean, 5);
    sViewsWithIds.put(R.id.img_tts, 6);
    sViewsWithIds.put(R.id.img_remove, 7);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemDialogAnimalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemDialogAnimalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: bg_dialog has slot 2 and becomes the first parameter, bgDialog, while lottie_dialog
    // at slot 1 is fifth, matching the alphabetical field list.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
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
    // There are no variables to store, so any id returns true and nothing changes.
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
