/*
 * Implements FragmentDeliveryEmotionStepOneBinding. A static table gives four view ids slots 1–4
 * of a bindings array, and slot 0 holds the root ConstraintLayout. The constructor casts those
 * slots into the parent's fields. Only one dirty bit is ever used: invalidateAll sets it and
 * requests a rebind, executeBindings clears the flags without touching any view, and
 * hasPendingBindings checks for a nonzero value under the same lock.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class FragmentDeliveryEmotionStepOneBindingImpl extends FragmentDeliveryEmotionStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Each entry links a view id to its slot. For example, R.id.layout_all_btn maps to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_sentence, 1);
        sViewsWithIds.put(R.id.text_sentence_sub, 2);
        sViewsWithIds.put(R.id.layout_pray_scroll, 3);
        sViewsWithIds.put(R.id.layout_all_btn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeliveryEmotionStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root at index 0 and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryEmotionStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. Slot 4 is layoutAllBtn and slot 3 is
        // layoutPrayScroll, even though their ids were put into the table last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's existing tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first rebind request once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll reduces the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
