/*
 * Concrete binding for activity_gallery_picker, which declares no variables, so its only work is
 * collecting views and tracking a dirty flag. The static sViewsWithIds table gives each child id a
 * slot in the array that mapBindings fills, with slot 0 being the root. The private constructor
 * hands slots 1 to 7 to the parent's fields. After construction the flag is 0x1 until
 * executeBindings sets it to 0, which binds nothing.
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
public class ActivityGalleryPickerBindingImpl extends ActivityGalleryPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must match the bindings[] indices read in the private constructor. For example,
   * R.id.spinner_album goes to slot 6, which is cast to Spinner for spinnerAlbum.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_complete, 1);
    sViewsWithIds.put(R.id.field_fragment, 2);
    sViewsWithIds.put(R.id.field_shortcuts, 3);
    sViewsWithIds.put(R.id.loading_progress_bar, 4);
    sViewsWithIds.put(R.id.recycler_shortcuts, 5);
    sViewsWithIds.put(R.id.spinner_album, 6);
    sViewsWithIds.put(R.id.text_sel_count, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityGalleryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityGalleryPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.Spinner) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The cast must match the layout's root class, or it throws ClassCastException.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and asks the library, through requestRebind, to run executeBindings later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Holds the same lock that hasPendingBindings and executeBindings take around the flag.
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
    // Reports any variableId as set without storing it, as the layout declares no variables.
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
