/*
 * Supplies the concrete talk binding. The id table assigns each of the ten views a slot,
 * mapBindings walks the inflated tree into an 11-entry array, and the constructor passes those
 * entries to the parent in field order. With no variables or expressions, a rebind just clears the
 * dirty flag.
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
public class FragmentDeliveryTalkBindingImpl extends FragmentDeliveryTalkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow layout order, with 0 reserved for the root; the 11 passed to mapBindings
    // is these ten views plus that root.
    sViewsWithIds.put(R.id.layout_fun_scroll, 1);
    sViewsWithIds.put(R.id.layout_fun_main, 2);
    sViewsWithIds.put(R.id.text_share, 3);
    sViewsWithIds.put(R.id.line_share, 4);
    sViewsWithIds.put(R.id.layout_main, 5);
    sViewsWithIds.put(R.id.container_quiz_example, 6);
    sViewsWithIds.put(R.id.image_logo, 7);
    sViewsWithIds.put(R.id.btn_hint, 8);
    sViewsWithIds.put(R.id.btn_fun_download, 9);
    sViewsWithIds.put(R.id.btn_fun_share, 10);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentDeliveryTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentDeliveryTalkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.container_quiz_example holds slot 6, so bindings[6] is cast to
    // DeliveryOrderingView and becomes containerQuizExample, the fourth view parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (com.callalin.delivery.view.DeliveryOrderingView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ends construction with a pending rebind; since executeBindings only zeroes the flag, this
    // has no visible effect on the views.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
