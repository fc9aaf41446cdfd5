/*
 * Concrete binding for view_full_admob_type_c. A static table maps nine view ids to slots 1
 * through 9, and mapBindings fills a ten-slot array from the inflated tree with the root at slot
 * 0. The private constructor hands slots 1 to 9 to the parent's typed fields. The layout has no
 * variables, so binding work is only dirty-flag bookkeeping.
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
public class ViewFullAdmobTypeCBindingImpl extends ViewFullAdmobTypeCBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.native_ad_view, 1);
    sViewsWithIds.put(R.id.media_view, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.primary, 4);
    sViewsWithIds.put(R.id.secondary, 5);
    sViewsWithIds.put(R.id.body, 6);
    sViewsWithIds.put(R.id.cta, 7);
    sViewsWithIds.put(R.id.info_field, 8);
    sViewsWithIds.put(R.id.ad_close, 9);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewFullAdmobTypeCBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one slot for the root plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewFullAdmobTypeCBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException;
    // for example, slot 7, from id cta, must be a Button.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[8]
        , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
        , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so hasPendingBindings is true until the first
    // executeBindings.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
