/*
 * Binds the all-themes card layout to a ThemeItem and a ThemeViewmodel. Setters store each value
 * and raise a bit in mDirtyFlags. executeBindings later consumes those bits: it attaches the
 * card's click listener once and hands the item to ThemeBindingAdapters.bindCard. Setters and the
 * rebind share the flags under a lock on this. Clicks come back through a generated
 * OnClickListener into _internalCallbackOnClick, which reads vm and data at click time.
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

public class LayoutThemeAllCardBindingImpl extends LayoutThemeAllCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; the card itself is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_animation, 1);
        sViewsWithIds.put(R.id.img_sample, 2);
        sViewsWithIds.put(R.id.text_name, 3);
    }
    @Nullable
    private final View.OnClickListener mCardClick;

    public LayoutThemeAllCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: mapBindings fills the array from the view tree once, and the private
        // constructor casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutThemeAllCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the card carries a binding tag in this layout; it is cleared once the reference is
        // captured.
        this.cardAnimation.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; with a single listener the
        // callback ignores the id.
        mCardClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing, so pending vm or data bits are dropped; 0x4
                // alone still passes the 0x6 mask, so bindCard and the listener both run next
                // pass.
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
        // Id 34 routes to setVm and 2 to setData; any other id returns false.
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
            // Bit 0x1 lies outside the 0x6 mask in executeBindings, so changing only the vm
            // redraws nothing; the new vm is used when a click next reads mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.ThemeItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new item, null included, reaches bindCard on
            // the next pass.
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
            // Snapshot and clear in one locked step, so a setter racing this pass re-marks its bit
            // for a later rebind.
            mDirtyFlags = 0;
        }
        lib.page.core.ThemeItem data = mData;
        // Example: setData before the first pass leaves 0x4|0x2 = 0x6; the listener is attached
        // because of 0x4 and bindCard runs once.
        long dirtyFlagsOrSdk = (dirtyFlags) & 0x6L;

        if ((dirtyFlags & 0x4L) != 0) {
            this.cardAnimation.setOnClickListener(mCardClick);
        }
        if (dirtyFlagsOrSdk != 0) {
            ThemeBindingAdapters.bindCard(this.cardAnimation, data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        net.melsara.category.ThemeViewmodel vm = mVm;
        // data
        lib.page.core.ThemeItem data = mData;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A null vm makes the click a no-op; data is passed through unchecked and may be null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.clickTheme(data);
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
