/*
 * Binds four values to the views of a subject list item: a count string, a title string, an image
 * drawable and a click listener. Each setter stores its value, sets one bit in mDirtyFlags,
 * announces the change and asks for a rebind. executeBindings later takes a snapshot of the flags,
 * clears them, and writes only the views whose bit, or the full-refresh bit 0x10, is set. All
 * access to mDirtyFlags happens under the instance lock, so setters and the bind pass can run on
 * different threads.
 */
package net.melsara.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ItemSubjectRecyclerviewBindingImpl extends ItemSubjectRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSubjectRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the layout into an array. Both lookup tables are
        // null, so only the views the layout marks for binding end up in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubjectRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array holds the root at index 0, the image at 1, the name text at 2 and the count
        // text at 3, which is why the text casts cross over. A local field count of 0 means no
        // observable fields are watched, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags on the located views are reset to null once they have been found.
        this.cons1.setTag(null);
        this.ic1.setTag(null);
        this.textSubjectCount.setTag(null);
        this.textSubjectName.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit. Every mask in executeBindings includes 0x10, so the
        // first pass writes all four views even while every variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any per-variable bits already pending are
                // replaced, because 0x10 alone already covers them.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave the value unapplied and return false, so callers can tell this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (29 == variableId) {
            setSubjectCount((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setSubjectTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (21 == variableId) {
            setOnSearchSubjectClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubjectCount(@Nullable java.lang.String SubjectCount) {
        this.mSubjectCount = SubjectCount;
        synchronized(this) {
            // Bit 0x1 is tested by the 0x11 mask, so this change only rewrites the count text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSubjectTitle(@Nullable java.lang.String SubjectTitle) {
        this.mSubjectTitle = SubjectTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnSearchSubjectClick(@Nullable android.view.View.OnClickListener OnSearchSubjectClick) {
        this.mOnSearchSubjectClick = OnSearchSubjectClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear happens in one locked step. A setter that runs after this point sets its
        // bit again and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectCount = mSubjectCount;
        java.lang.String subjectTitle = mSubjectTitle;
        android.graphics.drawable.Drawable drawable = mDrawable;
        android.view.View.OnClickListener onSearchSubjectClick = mOnSearchSubjectClick;

        // Example: after only setSubjectTitle, dirtyFlags is 0x2. 0x2 & 0x18 is 0, so the listener
        // is left alone, and only the 0x12 check passes, which updates textSubjectName.
        if ((dirtyFlags & 0x18L) != 0) {
            this.cons1.setOnClickListener(onSearchSubjectClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ic1, drawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubjectCount, subjectCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubjectName, subjectTitle);
        }
    }
    /**
     * Starts as all ones, but the constructor's call to invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectCount
        flag 1 (0x2L): subjectTitle
        flag 2 (0x4L): drawable
        flag 3 (0x8L): onSearchSubjectClick
        flag 4 (0x10L): null
    flag mapping end*/
}
