/*
 * Binding for a layout whose only located view is its root. Its two variables, vm and data, are
 * read by no expression. setVariable sends IDs 34 and 2 to setVm and setData, which only store the
 * values, so setting them never schedules a pass. executeBindings only clears the dirty flags.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public class ItemForBrBindingImpl extends ItemForBrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no ID table because the single slot is the root, which is located through its
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemForBrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemForBrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and neither setter sets any bit. After the first pass,
                // hasPendingBindings stays false even when vm or data changes.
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
        if (34 == variableId) {
            // A non-null value that is not a ViewModel throws ClassCastException. ID 2 accepts any
            // object, and every other ID returns false.
            setVm((ViewModel) variable);
        }
        else if (2 == variableId) {
            setData(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setVm(@Nullable ViewModel Vm) {
        // Only stores the value: no dirty bit, notification or rebind follows, and the same holds
        // for setData.
        this.mVm = Vm;
    }

    @Override
    public void setData(@Nullable Object Data) {
        this.mData = Data;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
