/*
 * Implements the 320x480 MREC binding by locating its views once at construction, so each id'd
 * view gets its own slot. Those slots are then passed to the abstract class's constructor in its
 * parameter order. The layout has nothing to bind, so the dirty flag is the only state, and it is
 * set on creation and cleared by executeBindings.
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
public class LayoutPubmatic320x480MrecBindingImpl extends LayoutPubmatic320x480MrecBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot in the bindings array. Slot 0 is reserved for the root, so the ids
   * take slots 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.ad_close, 2);
    sViewsWithIds.put(R.id.progress_close_btn, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutPubmatic320x480MrecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root plus the three id'd views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutPubmatic320x480MrecBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order. For example, slot 2, which holds ad_close,
    // becomes adClose, and slot 1, which holds banner, becomes banner. Changing the map means
    // updating these indices too.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.pubmatic.sdk.openwrap.banner.POBBannerView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, because it schedules a rebind that may read them.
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
    // Any id returns true, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the dirty flag. hasPendingBindings then reports false until invalidateAll runs
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
