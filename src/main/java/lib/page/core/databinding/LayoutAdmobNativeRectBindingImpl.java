/*
 * Fills the LayoutAdmobNativeRectBinding fields from one pass over the view tree: mapBindings
 * returns a seven-slot array, and the private constructor casts each slot to its field, clears the
 * binding tags and links the root to this binding. With no variables, mDirtyFlags is the only
 * state, guarded by this object's lock; invalidateAll sets it and executeBindings only clears it.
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
 * The layout has no variables. The root has no id, so it is kept only in mboundView0; the ad's
 * asset views are found by their binding tags.
 */
public class LayoutAdmobNativeRectBindingImpl extends LayoutAdmobNativeRectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // native_ad_view carries an id but no binding tag, so this entry tells mapBindings to store
    // that view in slot 6.
    sViewsWithIds.put(R.id.native_ad_view, 6);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1 keeps a rebind pending until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  public LayoutAdmobNativeRectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root FrameLayout, 1 to 5 are the tagged asset views and 6 is the
    // NativeAdView found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutAdmobNativeRectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes must match the tag numbers: 4 advertiser, 3 description, 5 button, 2 title, 1
    // media, 6 ad view; a wrong index fails with ClassCastException only when the types differ.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.gms.ads.nativead.MediaView) bindings[1]
        , (com.google.android.gms.ads.nativead.NativeAdView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.locationAdAdvertiserText.setTag(null);
    this.locationAdDescriptionText.setTag(null);
    this.locationAdMainButton.setTag(null);
    this.locationAdTitleText.setTag(null);
    // nativeAdView gets no setTag(null), since it was located by id and not through a binding tag.
    this.nativeAdMediaView.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
