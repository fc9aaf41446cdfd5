/*
 * Concrete binding for the banner layout. The constructor maps the view tree into a two-slot array
 * through sViewsWithIds and stores the banner and the root. It then tags the root with this
 * binding and schedules a first pass. With no variables or observed fields, executeBindings only
 * clears mDirtyFlags.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layout has no variables. The root has no id, so it is kept only in mboundView0; the banner
 * container is bindings[1].
 */
public class LayoutDigitalTurbineMrecBindingImpl extends LayoutDigitalTurbineMrecBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the banner and slot 0 the root, which is why mapBindings below is asked for 2
    // slots.
    sViewsWithIds.put(lib.page.core.R.id.banner, 1);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutDigitalTurbineMrecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutDigitalTurbineMrecBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then stores this binding under the library's own tag
    // key, so DataBindingUtil.getBinding can find it from the root.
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
    // Accepts any variable id and stores nothing, because the layout declares no variables.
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
      // There is nothing to push to the views, so a pass only marks the binding clean and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
