/*
 * Binds the photo theme card: besides the card click, it wires an edit button and an add area to
 * the vm, and fills three image views from the item's background by position. Setters store vm or
 * data and raise bits in mDirtyFlags. executeBindings attaches all three listeners only on the
 * one-time pass, and refreshes the card and images whenever data or that pass is pending. Each
 * listener carries its own source id, which _internalCallbackOnClick switches on to reach the vm
 * current at click time.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.melsara.generated.callback.OnClickListener;
import lib.page.core.ThemeBindingAdapters;

import net.melsara.R;

public class LayoutThemePhotoCardBindingImpl extends LayoutThemePhotoCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only radio_animation (slot 6) and text_name (slot 7) are looked up by id; slots 0 to 5
        // are tagged views. textName is held but not written by executeBindings.
        sViewsWithIds.put(R.id.radio_animation, 6);
        sViewsWithIds.put(R.id.text_name, 7);
    }
    /**
     * Unnamed image views from slots 1 and 2; they receive background positions 1 and 2, while
     * imgMain gets position 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 4 container whose click is the add action, source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mAddClick;
    @Nullable
    private final android.view.View.OnClickListener mEditClick;
    @Nullable
    private final android.view.View.OnClickListener mCardClick;

    public LayoutThemePhotoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, numbered 0 to 7 to match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutThemePhotoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cardAnimation.setTag(null);
        this.imgEdit.setTag(null);
        this.imgMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source ids 2, 3 and 1 are the switch cases in _internalCallbackOnClick; a new listener
        // needs its own id and case.
        mAddClick = new OnClickListener(this, 2);
        mEditClick = new OnClickListener(this, 3);
        mCardClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x4, dropping pending bits; 0x4 still passes the 0x6 mask, so
                // listeners and images are both redone.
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
        // Id 34 goes to setVm and 2 to setData; anything else returns false.
        if (34 == variableId) {
            setVm((net.melsara.category.ThemeViewmodel) variable);
        }
        else if (2 == variableId) {
            setData((lib.page.core.ThemeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable net.melsara.category.ThemeViewmodel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; a new vm matters only when a click next
            // reads mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.ThemeItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass redraws the card and all three
            // images.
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
            // Copying and clearing together under the lock lets a setter that runs during the pass
            // mark a fresh bit for the following one.
            mDirtyFlags = 0;
        }
        lib.page.core.ThemeItem data = mData;
        lib.page.core.Background dataBackground = null;
        long dirtyFlagsOrSdk = (dirtyFlags) & 0x6L;

        if (dirtyFlagsOrSdk != 0) {

            // A null item leaves dataBackground null, and that null is still handed to bindImage
            // for each view.
            if (data != null) {
                // read data.background
                dataBackground = data.background;
            }
        }
        // Example: the constructor's pass has bit 0x4, so card, edit and add listeners are
        // attached; a later setData leaves 0x2, which skips this block but passes the mask below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardAnimation.setOnClickListener(mCardClick);
            this.imgEdit.setOnClickListener(mEditClick);
            this.mboundView4.setOnClickListener(mAddClick);
        }
        if (dirtyFlagsOrSdk != 0) {

            ThemeBindingAdapters.bindCard(this.cardAnimation, data);
            // The third argument is the image position within the background: 0 for imgMain, 1 and
            // 2 for the two unnamed views.
            ThemeBindingAdapters.bindImage(this.imgMain, dataBackground, 0);
            ThemeBindingAdapters.bindImage(this.mboundView1, dataBackground, 1);
            ThemeBindingAdapters.bindImage(this.mboundView2, dataBackground, 2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids not listed fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                net.melsara.category.ThemeViewmodel vm = mVm;
                // data
                lib.page.core.ThemeItem data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Each case reads mVm afresh and does nothing when it is null; only case 1 also
                // passes the current item, possibly null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickTheme(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                net.melsara.category.ThemeViewmodel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickAddGallery();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                net.melsara.category.ThemeViewmodel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEditGallery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
