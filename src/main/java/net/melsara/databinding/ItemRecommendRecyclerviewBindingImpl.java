/*
 * Binds a title string to textRecommendName and a click listener to the root cons1. Each setter
 * ORs its own dirty bit under the lock (0x1 for the title, 0x2 for the listener), notifies its
 * property id and requests a rebind. executeBindings tests the masks 0x5 and 0x6, so each view is
 * touched only when its own value changed or after invalidateAll (0x4).
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendRecyclerviewBindingImpl extends ItemRecommendRecyclerviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecommendRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is cons1, the root, and index 1 is textRecommendName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cons1.setTag(null);
        this.textRecommendName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so a full invalidation rebinds the
                // text and the listener.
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
        // Id 25 selects the title and id 20 selects the listener. Unknown ids return false and
        // leave the flags unchanged.
        if (25 == variableId) {
            setRecommendTitle((String) variable);
        }
        else if (20 == variableId) {
            setOnSearchRecommendClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendTitle(@Nullable String RecommendTitle) {
        this.mRecommendTitle = RecommendTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOnSearchRecommendClick(@Nullable android.view.View.OnClickListener OnSearchRecommendClick) {
        this.mOnSearchRecommendClick = OnSearchRecommendClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // The flags are cleared under the lock, so changes made after this point are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendTitle = mRecommendTitle;
        android.view.View.OnClickListener onSearchRecommendClick = mOnSearchRecommendClick;

        // Example: after only setRecommendTitle the flags are 0x1. 0x1 & 0x5 is nonzero, so the
        // text is set, and 0x1 & 0x6 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecommendName, recommendTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes any click listener that was set before.
            this.cons1.setOnClickListener(onSearchRecommendClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendTitle
        flag 1 (0x2L): onSearchRecommendClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
