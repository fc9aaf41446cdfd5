/*
 * Concrete binding for the gallery picker fragment. It puts the view model's adapter into the
 * recycler and sends taps on partialAccess to the view model. setViewModel stores the model and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then applies the adapter
 * when either bit is set, and attaches the click listener only when 0x2 is set. Clicks pass
 * through mCallback11, which calls _internalCallbackOnClick with source ID 1, and that method
 * reads mViewModel at the moment of the click.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;
import lib.page.core.util.GalleryItemPagingDataAdapter;

public class FragmentGalleryPickerBindingImpl extends FragmentGalleryPickerBinding implements lib.page.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 (partialAccess and recycler) are not in this table and are located by tag.
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.headerContainer, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.partial_access_text, 7);
        sViewsWithIds.put(R.id.space2, 8);
        sViewsWithIds.put(R.id.btn_arrow, 9);
        sViewsWithIds.put(R.id.space3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentGalleryPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the views that were located by tag, once they are captured.
        this.partialAccess.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new lib.page.core.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback11 is created, so the first pass, which sees bit 0x2, attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any pending 0x1. The first pass still applies the
                // adapter, because the test mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 33 is accepted, and any other ID returns false. A non-null value of
        // another type throws ClassCastException at the cast.
        if (33 == variableId) {
            setViewModel((lib.page.core.gallery.BottomSheetGalleryPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.page.core.gallery.BottomSheetGalleryPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and resets under one lock, so bits set while the pass runs lead to
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.page.core.gallery.BottomSheetGalleryPickerViewModel viewModel = mViewModel;
        GalleryItemPagingDataAdapter viewModelAdapter = null;

        // Example: after only setViewModel, dirtyFlags is 0x1, so the adapter is reapplied and the
        // listener is left alone. After invalidateAll it is 0x2, or 0x3 if a model was also set,
        // and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            }
            // With a null model the adapter is null, which removes any earlier adapter from the
            // recycler.
            recycler.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full invalidation. The callback reads the current model at each
            // tap, so a new model needs no new listener.
            this.partialAccess.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        lib.page.core.gallery.BottomSheetGalleryPickerViewModel viewModel = mViewModel;



        // A tap before a model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickMoreImages();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
