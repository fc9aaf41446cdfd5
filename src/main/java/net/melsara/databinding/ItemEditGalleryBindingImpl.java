/*
 * Shows one gallery image in an edit screen and routes its two clicks to the view model. Each
 * setter stores a variable, sets a bit in mDirtyFlags (0x1 for the view model, 0x2 for the item)
 * and requests a rebind. executeBindings takes and clears the bits under the lock; a full rebind
 * (0x4) attaches both listeners, and an item change or full rebind reloads the image through
 * Glide. Clicks come back by source id: 1 from the image and 2 from the delete button, each
 * calling the view model with the item held at click time.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import lib.page.core.util.UiUtil;

public class ItemEditGalleryBindingImpl extends ItemEditGalleryBinding implements net.melsara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemEditGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, 1 the image and 2 the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEditGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.btnDelete.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new net.melsara.generated.callback.OnClickListener(this, 1);
        mCallback48 = new net.melsara.generated.callback.OnClickListener(this, 2);
        // The all-ones initial flags are replaced by 0x4, which lies in both masks tested in
        // executeBindings, so the first pass sets the listeners and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (34 == variableId) {
            setVm((net.melsara.myAffirmation.EditUserAffirmationViewModel) variable);
        }
        else if (2 == variableId) {
            setData((lib.page.core.GalleryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.melsara.myAffirmation.EditUserAffirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, because the view model is read only when
            // a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.GalleryItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        lib.page.core.GalleryItem data = mData;

        // Only a full rebind attaches the listeners, since they never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDelete.setOnClickListener(mCallback48);
            this.img.setOnClickListener(mCallback47);
        }
        // Mask 0x6 means the item changed (0x2) or a full rebind is due (0x4). Example: after
        // setData alone the flags are 0x2, so only the image reloads.
        if ((dirtyFlags & 0x6L) != 0) {
            // gallery image with cropped, rounded corners
            Glide.with(this.img.getContext()).load(data != null ? data.image : null).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(UiUtil.getPixel(6)))).into(this.img);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                net.melsara.myAffirmation.EditUserAffirmationViewModel vm = mVm;
                // data
                lib.page.core.GalleryItem data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Without a view model the click is ignored. Otherwise the current item is passed,
                // and it may be null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickGalleryItem(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                net.melsara.myAffirmation.EditUserAffirmationViewModel vm = mVm;
                // data
                lib.page.core.GalleryItem data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same rule as case 1, but the delete button asks the view model to remove the
                // item instead of opening it.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.removeGalleryItem(data);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
