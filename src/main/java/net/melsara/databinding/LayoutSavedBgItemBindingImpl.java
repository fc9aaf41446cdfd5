/*
 * Implements the saved background item binding. The constructor maps the four layout views,
 * creates three click callbacks and marks everything dirty, so the first pass sets listeners and
 * loads the image. setData and setVm store their value, set a dirty bit and request a rebind;
 * executeBindings then clears the bits and updates only the views those bits cover. Clicks come
 * back to _internalCallbackOnClick with a source number, and it reads the current data and view
 * model at click time.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.melsara.generated.callback.OnClickListener;
import lib.page.core.ImageBindingAdapter;
import lib.page.core.GalleryEntity;

import net.melsara.setting.background.EditBGViewModel;

public class LayoutSavedBgItemBindingImpl extends LayoutSavedBgItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    // 0x1: vm changed, 0x2: data changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback51;

    public LayoutSavedBgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapBindings collects into bindings, at indices 0 to 3,
        // matching the four fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSavedBgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked out of bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already enters every branch of
                // executeBindings.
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
        // The IDs tested here must match those passed to notifyPropertyChanged in setVm and
        // setData; any other ID leaves everything unset and returns false.
        if (34 == variableId) {
            setVm((EditBGViewModel) variable);
        }
        else if (2 == variableId) {
            setData((GalleryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EditBGViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a new view model changes no view; it is
            // only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable GalleryEntity Data) {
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataImageFilePath = null;
        GalleryEntity data = mData;

        // The 0x6 mask matches a data change or a full rebind. For example, after setData alone
        // the flags are 0x2, so the image reloads while the listeners, guarded by 0x4, are not set
        // again. Null data leaves the path null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.photoUri
                    dataImageFilePath = data.getPhotoUri();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback52);
            this.mboundView3.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs even when the path is null, as after data has been set to null.
            ImageBindingAdapter.loadImage(this.mboundView1, dataImageFilePath);
        }
    }

    // Click callbacks: 1 = item, 2 = remove button, 3 = expand button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        GalleryEntity data = mData;
        EditBGViewModel vm = mVm;
        boolean vmNotNull = vm != null;

        switch(sourceId) {
            case 3: {
                // A null view model makes every click do nothing; data is passed as it is and may
                // be null.
                if (vmNotNull) {
                    vm.expandItem(data);
                }
                break;
            }
            case 2: {
                if (vmNotNull) {
                    vm.removeItem(data);
                }
                break;
            }
            // The root click does the same as source 3 and expands the item.
            case 1: {
                if (vmNotNull) {
                    vm.expandItem(data);
                }
                break;
            }
        }
    }
}
