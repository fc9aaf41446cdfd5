/*
 * Builds the permission sheet binding by mapping the layout's id-bearing views into an eight-slot
 * array. It passes them to the parent constructor in that constructor's parameter order. No
 * variables are bound, so the dirty flag only records whether a rebind has run since the last
 * invalidateAll.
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
public class DialogBottomSheetPermissionBindingImpl extends DialogBottomSheetPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so indices
   * start at 1, and the array size of 8 is one more than the seven entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.field_permission, 2);
    sViewsWithIds.put(R.id.lottie_character, 3);
    sViewsWithIds.put(R.id.img_character, 4);
    sViewsWithIds.put(R.id.text_character_msg, 5);
    sViewsWithIds.put(R.id.btn_later, 6);
    sViewsWithIds.put(R.id.btn_ok, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0 is the only dirty bit used, and executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  public DialogBottomSheetPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogBottomSheetPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's parameters. For example, btnLater comes from slot 6
    // because R.id.btn_later was registered under 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // There is nothing to apply, so only the pending state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
