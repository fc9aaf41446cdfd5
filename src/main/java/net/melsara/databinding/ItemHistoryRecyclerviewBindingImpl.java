/*
 * Implements the history-item binding with four dirty bits, one per bindable value plus 0x8
 * meaning "everything". Each setter stores its value, ORs in its bit under the instance lock,
 * fires a property-change notification and requests a rebind. setVariable routes numeric variable
 * ids to those setters. executeBindings takes a snapshot of the flags and clears them in one
 * locked step, then writes only the views whose bit or the 0x8 bit is set, so several setter calls
 * before a pass collapse into one update.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

public class ItemHistoryRecyclerviewBindingImpl extends ItemHistoryRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ic1 gets slot 3 by its id; the constructor's casts show slots 0 to 2 holding the root,
        // the text and ic2, hence four slots in mapBindings.
        sViewsWithIds.put(R.id.ic1, 3);
    }

    public ItemHistoryRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the three views that executeBindings writes; ic1 is never written, so
        // its tag is left as is.
        this.cons1.setTag(null);
        this.ic2.setTag(null);
        this.textHistoryWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so after invalidateAll the pass
            // rewrites all three bound views.
            mDirtyFlags = 0x8L;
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
        // These ids must match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (18 == variableId) {
            setOnSearchHistoryDeleteClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setOnSearchHistoryItemClick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setHistoryWord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryWord(@Nullable java.lang.String HistoryWord) {
        this.mHistoryWord = HistoryWord;
        synchronized(this) {
            // OR rather than assignment keeps bits already set by other setters that no pass has
            // handled yet.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnSearchHistoryDeleteClick(@Nullable android.view.View.OnClickListener OnSearchHistoryDeleteClick) {
        this.mOnSearchHistoryDeleteClick = OnSearchHistoryDeleteClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnSearchHistoryItemClick(@Nullable android.view.View.OnClickListener OnSearchHistoryItemClick) {
        this.mOnSearchHistoryItemClick = OnSearchHistoryItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Because the flags are read and cleared under one lock, a setter that sets its bit
            // after this point leaves a fresh bit behind, and its requestRebind schedules another
            // pass for it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyWord = mHistoryWord;
        android.view.View.OnClickListener onSearchHistoryDeleteClick = mOnSearchHistoryDeleteClick;
        android.view.View.OnClickListener onSearchHistoryItemClick = mOnSearchHistoryItemClick;
        // Each mask pairs one value bit with 0x8. For example, after only
        // setOnSearchHistoryDeleteClick the flags are 0x1: 0x1 & 0x9 is nonzero, so ic2 is
        // updated, while 0x1 & 0xc and 0x1 & 0xa are zero, so the text and the container are
        // skipped.
        long dirtyFlagsAnd9 = dirtyFlags & 0x9L;
        long dirtyFlagsAnd12 = dirtyFlags & 0xcL;
        long dirtyFlagsAnd10 = dirtyFlags & 0xaL;

        if (dirtyFlagsAnd10 != 0) {
            this.cons1.setOnClickListener(onSearchHistoryItemClick);
        }
        if (dirtyFlagsAnd9 != 0) {
            this.ic2.setOnClickListener(onSearchHistoryDeleteClick);
        }
        if (dirtyFlagsAnd12 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHistoryWord, historyWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onSearchHistoryDeleteClick
        flag 1 (0x2L): onSearchHistoryItemClick
        flag 2 (0x4L): historyWord
        flag 3 (0x8L): null
    flag mapping end*/
}
