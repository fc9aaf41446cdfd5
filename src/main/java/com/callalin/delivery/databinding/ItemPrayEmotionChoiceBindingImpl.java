/*
 * Creates the concrete binding for item_pray_emotion_choice. The table assigns the six id views
 * slots 1 to 6, mapBindings fills a seven-entry array with the LinearLayout root at 0, and the
 * constructor passes the entries in the parent's field order. With no bound expressions,
 * executeBindings only clears the dirty flag.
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
public class ItemPrayEmotionChoiceBindingImpl extends ItemPrayEmotionChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow layout order: each button comes just before its image and text, the first
    // choice before the second.
    sViewsWithIds.put(R.id.emotion_btn_first, 1);
    sViewsWithIds.put(R.id.emotion_img_first, 2);
    sViewsWithIds.put(R.id.emotion_text_first, 3);
    sViewsWithIds.put(R.id.emotion_btn_second, 4);
    sViewsWithIds.put(R.id.emotion_img_second, 5);
    sViewsWithIds.put(R.id.emotion_text_second, 6);
  }
  /**
   * The root of this layout is a LinearLayout, so slot 0 is cast to that type rather than to a
   * FrameLayout.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemPrayEmotionChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPrayEmotionChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: emotion_btn_second has slot 4, so bindings[4] becomes the second parameter,
    // emotionBtnSecond.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // No observable fields are bound, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
