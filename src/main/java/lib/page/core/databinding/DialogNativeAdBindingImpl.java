/*
 * Builds the native ad dialog binding by mapping the layout into a thirteen-slot array. Slot 0
 * holds the FrameLayout root and slots 1 to 12 hold the id-bearing views. Those slots go to the
 * parent constructor in its own parameter order. No variables are bound, so the dirty flag only
 * tracks whether a rebind is pending.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * The layout has no variables. The root has no id, so it is kept only in mboundView0.
 */
public class DialogNativeAdBindingImpl extends DialogNativeAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the registration order here, not the field order. For example, ad_layout
   * sits in slot 2 while field_my_memo takes slot 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.field_my_memo, 1);
    sViewsWithIds.put(R.id.ad_layout, 2);
    sViewsWithIds.put(R.id.field_blur, 3);
    sViewsWithIds.put(R.id.text_field, 4);
    sViewsWithIds.put(R.id.lotte_ani_field, 5);
    sViewsWithIds.put(R.id.loading_field, 6);
    sViewsWithIds.put(R.id.lotte_loading_field, 7);
    sViewsWithIds.put(R.id.progress_time, 8);
    sViewsWithIds.put(R.id.progress_close, 9);
    sViewsWithIds.put(R.id.progress_close_btn, 10);
    sViewsWithIds.put(R.id.txt_debug_action, 11);
    sViewsWithIds.put(R.id.txt_debug_action2, 12);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogNativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the twelve mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogNativeAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's type in the layout. For example, slot 10,
    // progress_close_btn, is taken as a plain View.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.ProgressBar) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // The FrameLayout root is held privately, outside the parent's fields.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used.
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
      // Clears the pending state; nothing else runs.
      mDirtyFlags = 0;
    }
  }
}
