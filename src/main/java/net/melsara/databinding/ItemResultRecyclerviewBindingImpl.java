/*
 * Supplies the concrete views for the item_result_recyclerview binding and has no variables. A
 * static table maps seven view ids to slots 1 to 7, and mapBindings fills an eight-slot array
 * whose slot 0 is the root. The slots are handed to the superclass constructor in its parameter
 * order. The dirty flag marks only a full rebind, and executeBindings just clears it, because no
 * view has an expression to update.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.R;

public class ItemResultRecyclerviewBindingImpl extends ItemResultRecyclerviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.text_subject_name maps to slot 3, and bindings[3] becomes the
        // textSubjectName argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons2, 1);
        sViewsWithIds.put(R.id.ic1, 2);
        sViewsWithIds.put(R.id.text_subject_name, 3);
        sViewsWithIds.put(R.id.magnify_text, 4);
        sViewsWithIds.put(R.id.text_sub_content, 5);
        sViewsWithIds.put(R.id.cons3, 6);
        sViewsWithIds.put(R.id.img_book, 7);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemResultRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemResultRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root had a tag to clear; setRootTag then records this binding on the root view.
        this.cons1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full rebind; executeBindings clears it without
                // acting on it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect: hasPendingBindings then reports false and no
            // view changes.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
