/*
 * Binds a theme-pick card and keeps one dirty-flag word, mDirtyFlags, guarded by
 * synchronized(this). The setters for vm and data each set their own bit and request a rebind.
 * executeBindings then takes and clears the flags, attaches the click listener only on a full
 * invalidate and reruns bindTheme when data changed. A click comes back through
 * _internalCallbackOnClick, which passes the current data to the view model's clickTheme.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melsara.generated.callback.OnClickListener;

import net.melsara.R;

/**
 * Binds one theme card: clicks go through an OnClickListener with source id 1, and the card's look
 * comes from ThemeItem via bindTheme.
 */
public class LayoutThemeUserPickBindingImpl extends LayoutThemeUserPickBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, so the seven tagged views fill indexes 1
        // to 7 and the root card takes index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_animation, 1);
        sViewsWithIds.put(R.id.img_sample, 2);
        sViewsWithIds.put(R.id.field_pallet, 3);
        sViewsWithIds.put(R.id.bg_pallette, 4);
        sViewsWithIds.put(R.id.img_pallet_oval, 5);
        sViewsWithIds.put(R.id.check_pallet, 6);
        sViewsWithIds.put(R.id.text_name, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public LayoutThemeUserPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 covers indexes 0 to 7 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutThemeUserPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.cardAnimation.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives. One listener instance is built
        // here and reused on every full rebind.
        mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidate leaves only bit 0x4. That bit
                // passes both checks in executeBindings, so the listener and the theme are both
                // applied.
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
        // Id 34 maps to "vm" and id 2 to "data" in the name table of the fr DataBinderMapperImpl.
        if (34 == variableId) {
            setVm((net.melsara.category.ThemeViewmodel) variable);
        }
        else if (2 == variableId) {
            setData((lib.page.core.ThemeItem) variable);
        }
        else {
            // For any other id nothing is stored and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.melsara.category.ThemeViewmodel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone matches neither mask in executeBindings, so setting vm changes no
            // view. The click handler reads mVm when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.ThemeItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reruns bindTheme with the new item.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean VmJavaLangObjectNull = false;
        // The fields are read once into locals, so a setter running mid-click cannot swap vm and
        // data between the check and the call.
        net.melsara.category.ThemeViewmodel Vm = mVm;
        lib.page.core.ThemeItem Data = mData;

        // With no view model the click is dropped. Data is passed even when it is null.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {
            Vm.clickTheme(Data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        lib.page.core.ThemeItem Data = mData;
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardAnimation.setOnClickListener(mCallback98);
        }
        // For example, after setData the flags are 0x2, and 0x2 & 0x6 = 2, so the theme is
        // rebound. After setVm only, 0x1 & 0x6 = 0 and nothing happens.
        if ((dirtyFlags & 0x6L) != 0) {
            lib.page.core.ThemeBindingAdapters.bindTheme(this.cardAnimation, Data);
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
