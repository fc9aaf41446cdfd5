/*
 * Concrete binding for the more-images bottom sheet, where three clickable views each send taps to
 * a different MoreImagesViewModel method. The constructor locates eight views, creates three click
 * listeners with source IDs 1 to 3, and invalidates so that the first executeBindings attaches
 * them. setViewModel stores the model and marks bit 0x1, which executeBindings never tests; each
 * listener reads mViewModel when it is clicked. _internalCallbackOnClick switches on the source ID
 * to choose the view-model method.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class FragmentMoreImagesModalBottomSheetBindingImpl extends FragmentMoreImagesModalBottomSheetBinding implements lib.page.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 hold the clickable views. They are not in this table and are located by
        // tag.
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.add_more_accessible_images, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, whose taps reach onClickClose through callback source 1.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Field names do not match source IDs: mCallback3 carries ID 1, mCallback4 carries ID 2 and
     * mCallback5 carries ID 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentMoreImagesModalBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMoreImagesModalBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the binding tags on the views located by tag, once they are captured.
        this.changePermission.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.selectMoreImages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new lib.page.core.generated.callback.OnClickListener(this, 3);
        mCallback3 = new lib.page.core.generated.callback.OnClickListener(this, 1);
        mCallback4 = new lib.page.core.generated.callback.OnClickListener(this, 2);
        // Comes after all three listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes executeBindings attach the listeners.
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
        // Any ID other than 33 returns false. A non-null value of another type throws
        // ClassCastException at the cast.
        if (33 == variableId) {
            setViewModel((lib.page.core.gallery.MoreImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.page.core.gallery.MoreImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings, so a new model alone changes no
            // view. The callbacks pick up the new model at the next tap.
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
            dirtyFlags = mDirtyFlags;
            // Takes a copy and resets under one lock, so bits set while the pass runs lead to
            // another pass.
            mDirtyFlags = 0;
        }
        // Listeners are attached once for each full invalidation. They never go stale because they
        // look up the model on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.changePermission.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback3);
            this.selectMoreImages.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on selectMoreImages arrives from mCallback4 with source ID 2 and calls
        // onClickSelectMore. An ID outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.page.core.gallery.MoreImagesViewModel viewModel = mViewModel;


                // Each case copies mViewModel into a local before the null check, so the value
                // checked is the value called. Taps before a model is set are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.page.core.gallery.MoreImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSelectMore();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                lib.page.core.gallery.MoreImagesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickChangePermission();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
