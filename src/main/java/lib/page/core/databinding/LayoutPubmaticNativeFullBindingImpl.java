/*
 * Implements the full-screen PubMatic native binding. Construction finds the root and seven id'd
 * views in one pass, and the resulting slots are then passed to the abstract class's constructor
 * in its parameter order. The layout has no variables or observed fields, so the binding only
 * flips a dirty flag between set and clear.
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
public class LayoutPubmaticNativeFullBindingImpl extends LayoutPubmaticNativeFullBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Fills slots 1 to 7 in the layout's view order, from main_image in slot 1 to ad_close in slot
   * 7, and leaves slot 0 for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_image, 1);
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.ad_icon, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.cta_text, 6);
    sViewsWithIds.put(R.id.ad_close, 7);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutPubmaticNativeFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the root plus the seven ids in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutPubmaticNativeFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices bridge the map order and the parameter order. For example, adClose is the first
    // parameter and takes bindings[7], while mainImage takes bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, because it requests a rebind.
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
    // The variableId is ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flag only, so hasPendingBindings turns false. No view changes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
